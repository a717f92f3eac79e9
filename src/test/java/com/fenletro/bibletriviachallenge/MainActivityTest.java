/*
 * Drives MainActivity under Robolectric through the inputs a player uses: the game option dialog,
 * the four answer buttons, menu items, taps on the question and the back key. Nearly every check
 * reads the most recently shown AlertDialog. Each button press idles the main looper, so whatever
 * the activity posts, such as the next dialog or question, is in place before the next assertion.
 * Question order comes from the randomNumbers.txt asset, read at the static play position that is
 * reset before each test. High-score tests seed the scores preferences before launching.
 */
package com.fenletro.bibletriviachallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Ordered to match "ABCD", so a letter's index in that string picks its button.
     */
    private static final int[] BUTTONS = {R.id.answerA, R.id.answerB, R.id.answerC, R.id.answerD};

    @Before
    public void freshProcess() {
        // The play position is static, so each test starts where a new process would.
        ReflectionHelpers.setStaticField(MainActivity.class, "qCounter", 0);
    }

    /**
     * Each call builds a new activity and runs it through create, start and resume; the game
     * option dialog is already open when it returns.
     */
    private static MainActivity launch() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Helpers always act on the dialog shown last, so a dialog still open underneath it is never
     * read.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The activity's dialogs carry their titles as custom title views, which is why the title is
     * read from that TextView.
     */
    private static String title() {
        return ((TextView) shadowOf(dialog()).getCustomTitleView()).getText().toString();
    }

    private static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    /**
     * Idling the main looper after the click lets any work the click posted, such as the next
     * dialog or question, run before the caller asserts.
     */
    private static void press(int button) {
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void ok() {
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** Checks a game option and presses Done. */
    private static void choose(int item) {
        // Item indexes follow the gamechoices array: these tests use 0 for a 10-question game, 1
        // for 20 questions and 4 for an unlimited game.
        shadowOf(dialog()).clickOnItem(item);
        ok();
    }

    private static String tracker(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.questionTracker)).getText().toString();
    }

    private static String shown(MainActivity activity) {
        // The question text is read through the quote_fragment fragment's view.
        View fragment = activity.getFragmentManager().findFragmentById(R.id.quote_fragment).getView();
        return ((TextView) fragment.findViewById(R.id.text)).getText().toString();
    }

    /** The qna.txt row of the question on screen. */
    private static String[] shownRow(MainActivity activity) {
        // Rows are laid out as question, answers A to D, correct letter, then comment; matching
        // the question plus "\n\nA. " stops a question that only begins another from matching it,
        // and rows with no question are skipped.
        for (String[] row : activity.questionAndAnswer()) {
            if (row[0] != null && shown(activity).startsWith(row[0] + "\n\nA. ")) return row;
        }
        throw new AssertionError("not a question: " + shown(activity));
    }

    private static void answer(MainActivity activity, String letter) {
        // For example, "C" has index 2 and clicks answerC.
        activity.findViewById(BUTTONS["ABCD".indexOf(letter)]).performClick();
    }

    private static String wrongLetter(String[] row) {
        // Any letter other than row[5] is wrong, so A is used unless A is correct, and then B.
        return row[5].equals("A") ? "B" : "A";
    }

    /** Answers the next questions, the first ones right and the rest wrong, each closed with OK. */
    private static void play(MainActivity activity, int right, int wrong) {
        // Each answer opens a RIGHT or WRONG dialog and OK closes it; in a limited game the OK
        // after the last question leaves the results dialog open for the caller.
        for (int i = 0; i < right + wrong; i++) {
            String[] row = shownRow(activity);
            answer(activity, i < right ? row[5] : wrongLetter(row));
            ok();
        }
    }

    private static int playOrder(Context context, int position) throws Exception {
        // Returns the number at the given zero-based position of the asset, which is the row index
        // shown at that play position; position 1 skips one number and returns the second.
        Scanner numbers = new Scanner(context.getAssets().open("randomNumbers.txt"));
        for (int i = 0; i < position; i++) numbers.nextInt();
        return numbers.nextInt();
    }

    private static void storeScores(String... nameThenScore) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(MainActivity.SCORES, Context.MODE_PRIVATE).edit();
        // Names go under keys "0" to "4" and scores under "5" to "9", so ("Ann", "100", "Bob",
        // "50") writes 0=Ann, 5=100, 1=Bob, 6=50; an unpaired trailing argument is dropped.
        for (int i = 0; i < nameThenScore.length / 2; i++) {
            editor.putString("" + i, nameThenScore[2 * i]).putString("" + (i + 5), nameThenScore[2 * i + 1]);
        }
        // commit writes synchronously, so the activity sees these scores when it next reads them.
        editor.commit();
    }

    /** Plays a 10-question game with a score of 55, closes the results and enters the name if asked. */
    private static void playGameAndEnter(String name) {
        MainActivity activity = launch();
        choose(0);
        // Seven right at 10 points less three wrong at 5 points gives 70 - 15 = 55.
        play(activity, 7, 3);
        // This OK closes the results; when the score earns a place, the next dialog holds an
        // EditText for the name, otherwise the high-score table shows at once.
        ok();
        if (name != null) {
            ((EditText) shadowOf(dialog()).getView()).setText(name);
            ok();
        }
    }

    @Test
    public void launchShowsFirstQuestionButtonsAndGameOptions() throws Exception {
        MainActivity activity = launch();

        assertEquals("Question 1", tracker(activity));
        // The first question is the row named by the first number of the play order.
        String[] first = activity.questionAndAnswer()[playOrder(activity, 0)];
        assertEquals(first[0] + "\n\nA. " + first[1] + "\nB. " + first[2] + "\nC. " + first[3]
                + "\nD. " + first[4], shown(activity));
        for (int i = 0; i < 4; i++) {
            assertEquals("ABCD".substring(i, i + 1), ((TextView) activity.findViewById(BUTTONS[i])).getText());
        }
        assertEquals("Select Game Option", title());
        String[] choices = activity.getResources().getStringArray(R.array.gamechoices);
        assertEquals(5, choices.length);
        for (int i = 0; i < 5; i++) assertEquals(choices[i], dialog().getListView().getAdapter().getItem(i));
        LinearLayout layout = activity.findViewById(R.id.mainlayout);
        // The ad banner is expected as the layout's last child.
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void gameLengthIsSetAndCheckedAtNextLaunch() {
        MainActivity activity = launch();
        choose(1);
        assertEquals("Question 1 of 20", tracker(activity));

        launch();
        // The relaunched activity's option dialog has item 1 checked, so the chosen length was
        // stored.
        assertEquals(1, dialog().getListView().getCheckedItemPosition());
    }

    @Test
    public void unlimitedGameHasNoLimitAndNoResults() {
        MainActivity activity = launch();
        choose(4);
        // An unlimited game shows no "of N" in the tracker and keeps asking past ten questions
        // without showing results.
        assertEquals("Question 1", tracker(activity));
        play(activity, 10, 0);
        assertEquals("Question 11", tracker(activity));
    }

    @Test
    public void answersAreJudgedAndOkShowsTheNextQuestion() throws Exception {
        MainActivity activity = launch();
        choose(0);
        String[] row = shownRow(activity);
        answer(activity, row[5]);
        assertEquals("RIGHT!", title());
        // The RIGHT message quotes the answer text, one column after the letter's index; for "B"
        // that is row[2].
        assertEquals("'" + row["ABCD".indexOf(row[5]) + 1] + "' is correct.", message());
        ok();
        assertEquals("Question 2 of 10", tracker(activity));
        row = shownRow(activity);
        // After one answer, the question shown is the row at play position 1.
        assertEquals(activity.questionAndAnswer()[playOrder(activity, 1)], row);

        answer(activity, wrongLetter(row));
        assertEquals("WRONG", title());
        // The WRONG message adds the row's comment column in brackets.
        assertEquals("The correct answer is '" + row[5] + ". " + row["ABCD".indexOf(row[5]) + 1]
                + "'\n  (" + row[6] + ")", message());
    }

    @Test
    public void wrongAnswerWithoutCommentNamesOnlyTheAnswer() throws Exception {
        // Row 4 of qna.txt has NA for its comment.
        int position = 0;
        while (playOrder(RuntimeEnvironment.getApplication(), position) != 4) position++;
        // Setting the play position to where randomNumbers.txt holds 4 makes row 4 the first
        // question; no game option is chosen, yet the answer is still judged.
        ReflectionHelpers.setStaticField(MainActivity.class, "qCounter", position);
        MainActivity activity = launch();
        String[] row = shownRow(activity);
        answer(activity, wrongLetter(row));
        // With no comment, the message ends right after the answer.
        assertEquals("The correct answer is 'B. Genesis'", message());
    }

    @Test
    public void playPositionWrapsAfterTheLastRow() throws Exception {
        // Starting at NUM_OF_QUESTIONS, one answer later the question shown is the row at play
        // position 0, so the position wraps rather than running past the order.
        ReflectionHelpers.setStaticField(MainActivity.class, "qCounter", MainActivity.NUM_OF_QUESTIONS);
        MainActivity activity = launch();
        choose(4);
        play(activity, 1, 0);
        assertEquals(activity.questionAndAnswer()[playOrder(activity, 0)], shownRow(activity));
    }

    @Test
    public void lastAnswerShowsResults() {
        MainActivity activity = launch();
        choose(0);
        play(activity, 6, 4);
        assertEquals("RESULTS", title());
        // Six right and four wrong: accuracy is 6 / 10 = 60.0% and the score is 6 × 10 - 4 × 5 =
        // 40.
        assertEquals("You answered 10 questions.\n6 were correct.\n4 were wrong."
                + "\n\nYour accuracy is 60.0%\n\nYour score is 40"
                + "\n(10 points for right answers -5 for wrong answers)", message());
    }

    @Test
    public void newHighScoreIsStoredAtItsRankAndLowerOnesMoveDown() {
        // With three scores stored, 55 ranks second below 100, so Bob and Cy each move down one
        // place and the table grows to four rows.
        storeScores("Ann", "100", "Bob", "50", "Cy", "20");
        playGameAndEnter("Dee");

        assertEquals("High Scores", title());
        assertEquals("1. Ann  100 points.\n2. Dee  55 points.\n3. Bob  50 points.\n4. Cy  20 points.\n",
                message());
        ok();
        // Closing the table brings back the game option dialog.
        assertEquals("Select Game Option", title());
    }

    @Test
    public void newHighScoreInAFullTablePushesTheFifthOff() {
        // With five scores stored, 55 ranks fourth; Eve's 30 falls off and the table stays at five
        // rows.
        storeScores("Ann", "90", "Bob", "80", "Cy", "60", "Dot", "40", "Eve", "30");
        playGameAndEnter("Fay");

        assertEquals("1. Ann  90 points.\n2. Bob  80 points.\n3. Cy  60 points.\n4. Fay  55 points.\n"
                + "5. Dot  40 points.\n", message());
    }

    @Test
    public void scoreThatBeatsNoneGoesStraightToTheTable() {
        // A score equal to the lowest stored 55s does not beat them, so no name is asked and the
        // unchanged table, still ending with Eve, shows at once.
        storeScores("Ann", "90", "Bob", "80", "Cy", "60", "Dot", "55", "Eve", "55");
        playGameAndEnter(null);

        assertEquals("High Scores", title());
        assertTrue(message().endsWith("5. Eve  55 points.\n"));
    }

    @Test
    public void scoresMenuListsStoredScoresOrSaysThereAreNone() {
        MainActivity activity = launch();
        choose(0);
        shadowOf(activity).clickMenuItem(R.id.scores);
        assertEquals("High Scores", title());
        assertEquals("\n  There are no high scores yet\n", message());
        ok();

        storeScores("Ann", "70");
        // The menu reads the preferences again each time, so the newly stored score appears.
        shadowOf(activity).clickMenuItem(R.id.scores);
        assertEquals("1. Ann  70 points.\n", message());
    }

    @Test
    public void restartMovesToANewQuestionAndResetsTheCounts() throws Exception {
        MainActivity activity = launch();
        choose(0);
        // The first question used play position 0 and the one now shown uses position 1, so after
        // the restart the question must come from position 2.
        play(activity, 0, 1);

        shadowOf(activity).clickMenuItem(R.id.restart_game);
        assertEquals("Select Game Option", title());
        choose(0);
        assertEquals("Question 1 of 10", tracker(activity));
        assertEquals(activity.questionAndAnswer()[playOrder(activity, 2)], shownRow(activity));
        play(activity, 10, 0);
        // Ten right answers after the restart report 0 wrong, so the earlier wrong answer was
        // cleared.
        assertTrue(message().startsWith("You answered 10 questions.\n10 were correct.\n0 were wrong."));
    }

    private static int background(MainActivity activity) {
        // Gives the resource id that the current background drawable was loaded from.
        return shadowOf(activity.findViewById(R.id.mainlayout).getBackground()).getCreatedFromResId();
    }

    @Test
    public void changeBackgroundCyclesAndIsRememberedAtTheNextLaunch() {
        MainActivity activity = launch();
        choose(0);
        // After a game is chosen, the background starts at background2.
        assertEquals(R.drawable.background2, background(activity));
        // The entry 0 marks the step where the background is plain black instead of a drawable;
        // after background4 comes black, then background1 again.
        int[] cycle = {R.drawable.background3, R.drawable.background4, 0, R.drawable.background1,
                R.drawable.background2, R.drawable.background3};
        for (int drawable : cycle) {
            shadowOf(activity).clickMenuItem(R.id.change_background);
            if (drawable == 0) {
                assertEquals(Color.BLACK, ((ColorDrawable) activity.findViewById(R.id.mainlayout).getBackground()).getColor());
            } else {
                assertEquals(drawable, background(activity));
            }
        }

        activity = launch();
        // The next launch shows the last background reached, background3, and keeps cycling from
        // there.
        assertEquals(R.drawable.background3, background(activity));
        shadowOf(activity).clickMenuItem(R.id.change_background);
        assertEquals(R.drawable.background4, background(activity));
    }

    private static void tap(MainActivity activity, long downTime) {
        // Sends a down and an up 50 ms apart at the centre of the question fragment, in window
        // coordinates, through the activity's own touch dispatch.
        View view = activity.findViewById(R.id.quote_fragment);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        activity.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Two taps on the question, then time for the action bar to slide. */
    private static void doubleTap(MainActivity activity) {
        long now = SystemClock.uptimeMillis();
        tap(activity, now);
        // Starting the second tap 150 ms after the first makes the pair read as one double tap.
        tap(activity, now + 150);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void doubleTapTogglesFullScreen() {
        MainActivity activity = launch();
        choose(0);
        doubleTap(activity);
        // The first double tap hides the action bar and sets the full-screen window flag; the
        // second restores both.
        assertFalse(activity.getActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        doubleTap(activity);
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private static void pressBack(MainActivity activity) {
        // Both a down and an up are sent, so the back key is handled whichever of the two the
        // activity reacts to.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backAsksToQuitAndOnlyYesFinishes() {
        MainActivity activity = launch();
        choose(0);
        pressBack(activity);
        assertEquals("Quit and Exit?", title());
        // The negative button dismisses the prompt and keeps the activity running; only OK
        // finishes it.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        pressBack(activity);
        ok();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsTheQuestionOnScreen() {
        // The controller is kept so the same activity can be recreated, as on a configuration
        // change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        choose(0);
        play(controller.get(), 2, 0);
        String[] before = shownRow(controller.get());

        controller.recreate();
        // This assertEquals overload compares the two rows element by element; after recreation
        // the same question is on screen and is still judged against its own answer.
        assertEquals(before, shownRow(controller.get()));
        answer(controller.get(), before[5]);
        assertEquals("RIGHT!", title());
    }

    @Test
    public void preProcessorWritesDataFilesAndItsReceiverGoesWithTheActivity() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        File folder = activity.getExternalFilesDir(null);

        List<Integer> rows = new ArrayList<>();
        // Once sorted, the written play order must be exactly 0 to NUM_OF_QUESTIONS - 1, so each
        // row appears once.
        for (String line : Files.readAllLines(new File(folder, "randomNumbers.txt").toPath())) {
            rows.add(Integer.valueOf(line));
        }
        Collections.sort(rows);
        assertEquals(MainActivity.NUM_OF_QUESTIONS, rows.size());
        for (int i = 0; i < rows.size(); i++) assertEquals(i, (int) rows.get(i));

        List<String> categories = Files.readAllLines(new File(folder, "categories.txt").toPath());
        assertEquals(20, categories.size());
        // "What did God create on the first day?" holds " creat"; "Which book comes first in the Bible?" holds none.
        assertEquals("Creativity~~", categories.get(9));
        assertEquals("none~~", categories.get(4));

        Intent mounted = new Intent(Intent.ACTION_MEDIA_MOUNTED);
        // The PreProcessor is read from a static field of MainActivity; its storage receiver must
        // be registered while the activity lives and gone once it is destroyed.
        PreProcessor preProcessor = ReflectionHelpers.getStaticField(MainActivity.class, "preProcessor");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(mounted)
                .contains(preProcessor.externalStorageReceiver()));
        controller.destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(mounted)
                .contains(preProcessor.externalStorageReceiver()));
    }

    @Test
    public void storageFlagsFollowMountBroadcasts() {
        MainActivity activity = launch();
        PreProcessor preProcessor = ReflectionHelpers.getStaticField(MainActivity.class, "preProcessor");
        // Before any mount broadcast arrives, storage is reported unavailable.
        assertFalse(preProcessor.mExternalStorageAvailable);

        Intent mounted = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(activity.getExternalFilesDir(null)));
        // The state is set before each broadcast because the flags follow the state current when
        // the receiver runs: mounted sets both flags, read-only sets available but not writeable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.sendBroadcast(mounted);
        ShadowLooper.idleMainLooper();
        assertTrue(preProcessor.mExternalStorageAvailable && preProcessor.mExternalStorageWriteable);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        activity.sendBroadcast(mounted);
        ShadowLooper.idleMainLooper();
        assertTrue(preProcessor.mExternalStorageAvailable);
        assertFalse(preProcessor.mExternalStorageWriteable);
    }
}
