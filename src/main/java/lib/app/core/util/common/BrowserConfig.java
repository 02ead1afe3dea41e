/*
 * Mutable static holding a class name; it stays null until something assigns it.
 */
package lib.app.core.util.common;

/**
 * 应用内链接打开时使用的浏览器Activity
 */
public class BrowserConfig {

    public static String browserClassName;
}
