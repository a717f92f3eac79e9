/*
 * Prints to standard output, in screen order, the question tracker, the question text, the four
 * answer labels, and the game option dialog's title and items, with (*) before the checked item.
 * The text comes from the activity as MainActivity builds it at launch, with no input sent.
 */
package com.fenletro.bibletriviachallenge;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts MainActivity under Robolectric, the app's host here, and prints what its first screen
 * shows. Run by name: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println(((TextView) activity.findViewById(R.id.questionTracker)).getText());
        // The question text is trimmed of surrounding whitespace before printing.
        System.out.println(((TextView) activity.findViewById(R.id.text)).getText().toString().trim());
        for (int id : new int[] {R.id.answerA, R.id.answerB, R.id.answerC, R.id.answerD}) {
            System.out.print("[" + ((TextView) activity.findViewById(id)).getText() + "] ");
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A blank line sets the dialog's title and items apart from the screen's own text.
        System.out.println("\n\n" + ((TextView) shadowOf(dialog).getCustomTitleView()).getText());
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            System.out.println((dialog.getListView().isItemChecked(i) ? "(*) " : "( ) ") + items.getItem(i));
        }
    }
}
