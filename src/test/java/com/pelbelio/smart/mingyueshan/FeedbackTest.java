/*
 * Drives 意见反馈 through AccountFlow's helpers: a logged-in user opens the screen from 我的, types
 * text, picks pictures and submits. Picking goes through pickPictures with a callback that taps
 * the add item, after which the picture row's adapter count is awaited. The row holds up to three
 * pictures plus the add item while there is room, and the two counters are read as texts.
 */
package com.pelbelio.smart.mingyueshan;


import androidx.recyclerview.widget.RecyclerView;

import com.pelbelio.smart.mingyueshan.ui.mine.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 意见反馈 from 我的: text with its counter, pictures picked (the gallery's part played by the test) and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AccountFlow {

    private FeedbackActivity feedback() throws Exception {
        logIn("13800000001");
        click(startApp(2), R.id.ll_feedback);
        // follow returns the FeedbackActivity that the click started.
        return follow(FeedbackActivity.class);
    }

    /** Taps the picture row's item (the first is the add button while there is room). */
    private static void tapPicture(FeedbackActivity screen, int position) {
        RecyclerView row = screen.findViewById(R.id.rv_picture);
        row.measure(0, 0);
        // The row has no layout pass in the test, so it is measured and laid out at 1000 by 200
        // pixels for getChildAt to find its items.
        row.layout(0, 0, 1000, 200);
        row.getChildAt(position).performClick();
    }

    private void pick(FeedbackActivity screen, int count) throws Exception {
        pickPictures(screen, () -> tapPicture(screen, 0), count);
        // While there is room the row holds the pictures plus the add item, and at three it holds
        // only the pictures: one picture gives 2 items, three give 3.
        StandInServer.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_picture)).getAdapter().getItemCount() == (count == 3 ? 3 : count + 1));
    }

    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        FeedbackActivity screen = feedback();
        type(screen, R.id.et_content, "步道指示牌不清楚");
        // The typed text has eight characters, counted against a limit of 1000.
        assertEquals("（8/1000）", text(screen, R.id.tv_length));
        pick(screen, 1);
        assertEquals("（1/3）", text(screen, R.id.tv_picture_count));
        answers(screen, R.id.btn_submit_feedback, "感谢您，反馈已收到，我们将尽快处理！");
        // After the success message the screen closes.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyTextIsRefusedAndATappedPictureIsTakenOff() throws Exception {
        FeedbackActivity screen = feedback();
        // An empty text is refused before any picture is added.
        answers(screen, R.id.btn_submit_feedback, "请输入反馈内容~");
        pick(screen, 3);
        assertEquals("（3/3）", text(screen, R.id.tv_picture_count));
        // With the row full there is no add item, so position 1 is the second picture and tapping
        // it removes it.
        tapPicture(screen, 1);
        assertEquals("（2/3）", text(screen, R.id.tv_picture_count));
        // Two pictures plus the add item, which comes back once there is room.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_picture)).getAdapter().getItemCount());
    }
}
