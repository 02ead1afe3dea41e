/*
 * Tracks open dialogs in one static stack. push ignores null and repeats, pop removes by equality
 * from any position, and any entry left counts as showing.
 */
package app.core;

import android.content.DialogInterface;

import java.util.Stack;

public class DialogStack {

    public static final Stack<DialogInterface> stack = new Stack<>();

    public static void push(DialogInterface dialogInterface) {
        if (dialogInterface != null && !stack.contains(dialogInterface)) {
            stack.add(dialogInterface);
        }
    }

    public static void pop(DialogInterface dialogInterface) {
        stack.remove(dialogInterface);
    }

    public static boolean isAnyDialogShowing() {
        return stack.size() > 0;
    }
}
