/*
 * Rewrites support-library class names to AndroidX names inside class files, in place. main walks
 * each folder argument and writes a .class file back only when rewrite returns bytes. rewrite
 * copies the header, edits only the constant pool's Utf8 entries through NAMES, and copies the
 * rest unchanged. Other entries refer to pool slots by index and the number of slots stays the
 * same, so a string may change length without breaking any reference.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * What Android's Jetifier does for the build: libraries published against the old support library
 * (SmartRefreshLayout 2.x, RoundedImageView) name android.support classes; this rewrites those
 * names in the class files under a folder to their AndroidX classes.
 * Usage: java build/Jetify.java DIR...
 */
public class Jetify {
    /**
     * Applied in insertion order, so a class must come before a prefix that covers it.
     * android/support/v4/view/ViewPager comes before android/support/v4/view/ and becomes
     * androidx/viewpager/widget/ViewPager; with the two swapped it would become
     * androidx/core/view/ViewPager. No value contains android/support/, so a result is never
     * replaced again.
     */
    static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("android/support/annotation/", "androidx/annotation/");
        NAMES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        NAMES.put("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity");
        NAMES.put("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager");
        NAMES.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/view/", "androidx/core/view/");
        NAMES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                // The cast to Iterable lets the loop body throw IOException. Any such failure,
                // including an unknown pool tag, ends the run, and files written before it stay
                // rewritten.
                for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    byte[] out = rewrite(Files.readAllBytes(file));
                    if (out != null) {
                        Files.write(file, out);
                    }
                }
            }
        }
    }

    /** The class file with its constant pool's names rewritten, or null when none changed. */
    static byte[] rewrite(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(classFile));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the slots used; slot 0 does not exist, so the loop starts at
        // 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    String t = s;
                    // Strings without the prefix skip the table. String.replace changes every
                    // occurrence, so a descriptor naming several classes is fully rewritten.
                    if (t.contains("android/support/")) {
                        for (Map.Entry<String, String> e : NAMES.entrySet()) {
                            t = t.replace(e.getKey(), e.getValue());
                        }
                    }
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and double entries occupy two slots, so the next index is skipped.
                    i++;
                    break;
                default:
                    throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) {
            return null;
        }
        // Copies everything after the pool byte for byte. An unchanged file already returned null
        // above, so main leaves it alone.
        in.transferTo(out);
        return bytes.toByteArray();
    }
}
