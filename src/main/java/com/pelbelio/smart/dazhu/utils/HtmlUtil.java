package com.pelbelio.smart.dazhu.utils;

/**
 * 富文本：接口返回的 HTML 片段补成完整页面，图片按屏宽缩放后交给 WebView
 */
public class HtmlUtil {

    /** 已是完整的 HTML 页面（带 html 标签）时为 true */
    public static boolean checkHtml(String html) {
        return html != null && html.toLowerCase().contains("<html");
    }

    /** 把片段包进带 viewport 与图片自适应样式的页面；null 当作空内容 */
    public static String formatHtml(String html) {
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (html == null ? "" : html) + "</body></html>";
    }
}
