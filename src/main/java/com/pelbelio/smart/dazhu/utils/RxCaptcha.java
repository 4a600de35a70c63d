/*
 * Draws a fresh random code onto a 240 by 80 bitmap each time createBitmap runs and keeps the
 * drawn characters, so getCode returns what the picture shows. Instances are independent, and
 * backColor returns the instance so calls can be chained.
 */
package com.pelbelio.smart.dazhu.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：随机字符画在位图上，getCode 返回画出的字符
 */
public class RxCaptcha {
    public enum TYPE {
        CHARS
    }

    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int WIDTH = 240, HEIGHT = 80, LENGTH = 4;
    private final Random random = new Random();
    private int backColor = Color.WHITE;
    private String code;

    /**
     * Each call returns a new instance, so codes are never shared between callers.
     */
    public static RxCaptcha getInstance(TYPE type) {
        return new RxCaptcha();
    }

    public RxCaptcha backColor(int color) {
        backColor = color;
        return this;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        // The code is replaced on every call, and getCode gives null before the first one.
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        // Characters sit at x = 20 + i * 200 / 4, that is 20, 70, 120 and 170, on a baseline at 56
        // of the 80-pixel height. Their colour channels stay below 150, so text is never lighter
        // than rgb(149,149,149).
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * (WIDTH - 40) / LENGTH, HEIGHT * 0.7f, paint);
        }
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
