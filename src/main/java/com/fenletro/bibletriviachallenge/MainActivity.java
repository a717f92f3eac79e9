/*
 * Runs a multiple-choice trivia game in one activity: onCreate loads every question from the
 * qna.txt asset into questionAndAnswer and a fixed question order from randomNumbers.txt into
 * rNumbers, then asks for a game length. The question shown is
 * questionAndAnswer[rNumbers[qCounter]]. Each answer button calls showAnswer, whose dialog
 * advances qCounter and then either swaps in a new CountingFragment, whose view creation calls
 * updateQuestionCount to draw the question, or calls gameResults once the chosen length is
 * reached. gameResults leads to procUserName or displayHighScores, which keep a five-entry table
 * in the highScoreInfo preferences. Game state lives in static fields so that the static fragment
 * class and the static updateQuestionCount can reach it.
 */
package com.fenletro.bibletriviachallenge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

@TargetApi(13)
public class MainActivity extends Activity implements ViewSwitcher.ViewFactory, View.OnClickListener {


	/**
	 * BACKGROUND and GAMEOPTION each name a preferences file and also the single key stored in it;
	 * SCORES names the file that holds the keys "0" to "9".
	 */
	public static final String BACKGROUND = "backgroundPref";
	public static final String GAMEOPTION = "gameOptionPref";
	public static final String SCORES = "highScoreInfo";

	/**
	 * Number of rows read from qna.txt, and also the upper bound of qCounter, which wraps to 0
	 * once it goes above this value.
	 */
	public static final int NUM_OF_QUESTIONS = 1098;
	
	/**
	 * Index 0 to 4 of the first high-score slot that the latest score beats; gameResults sets it
	 * and procUserName shifts entries down from it.
	 */
	private static int startingPoint=0;
	/**
	 * Game length picked in the options dialog: 10, 20, 50 or 100, or -1 for no limit, in which
	 * case gameResults is not reached from showAnswer.
	 */
	private static int maxQuestions;
	/**
	 * Position in rNumbers of the current question; it is saved as "level" across activity
	 * recreation.
	 */
	private static int qCounter;
	/**
	 * Number shown in the tracker; updateQuestionCount increments it after drawing, so it runs one
	 * ahead of the visible question.
	 */
	private static int questionNumber;
	private static int useBackground;
	/**
	 * Set by the restart menu item so that the options dialog also moves on to a new question.
	 */
	private static boolean restartFlag;
	private static int gameOptionItem;

	private static int rightAnswerCount;
	private static int wrongAnswerCount;

	private AdView adView;
	private LicenseCheckerCallback mLicenseCheckerCallback;
	private LicenseChecker mChecker;

	private String answerSelected;
	private static TextView questionTracker;

	private GestureDetector mDetector;

	/**
	 * Question order read from randomNumbers.txt; each value is a row index into
	 * questionAndAnswer.
	 */
	private static int[] rNumbers;

	private static String [][]questionAndAnswer;

	private static View tv;

	private static String allQNA;

	private static SharedPreferences mBackgroundPref;
	private static SharedPreferences mGameOptionPref;

	private static Button answerA;
	private static Button answerB;
	private static Button answerC;
	private static Button answerD;

	private static PreProcessor preProcessor;	

	private SharedPreferences mScores;
	/**
	 * Indices 0 to 4 hold names and 5 to 9 hold the matching scores, mirroring the preference keys
	 * "0" to "9".
	 */
	private static String[] highScoreInfo;
	private static String userNameToAdd;
	private static int score;

	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	// Licensing configuration;
	private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);  
		setContentView(R.layout.activity_main);

		if (savedInstanceState == null) {
			// To show the question and the multiple choice answers;
			Fragment newFragment = CountingFragment.newInstance(qCounter);
			getFragmentManager().beginTransaction()
			.add(R.id.quote_fragment, newFragment).commit();
		} else {
			// On recreation the fragment manager restores the existing fragment, so only the
			// counter is read back and no fragment is added.
			qCounter = savedInstanceState.getInt("level");
		}
		mDetector = new GestureDetector(this, new GestureListener());

		//  Create 1098 question/answers from file and store in array
		//  questionAndAnswer[question#][q&a part#]...
		//  (0)Q, (1)A, (2)B, (3)C, (4)D, (5)Correct Choice, (6)Comment (NA=no Comment)
		questionAndAnswer = 
				new String [NUM_OF_QUESTIONS+2][7];
		// The fragment added above builds its view only after this method returns, and by then
		// both arrays are filled for updateQuestionCount.
		readQuestionsAndAnswers();
		preProcessor = new PreProcessor(this);

		// Create a random order for reading questions
		// rNumbers[]
		rNumbers = new int [20000];
		readRandomNumbers();

		// Initiate the questionTracker displayed at top of widget
		questionTracker = (TextView)findViewById(R.id.questionTracker);
		questionNumber = 1;
		// Stays -1 until the options dialog sets a length.
		maxQuestions=-1;
		rightAnswerCount = 0;
		wrongAnswerCount = 0;

		// Setup the four possible choices
		answerA = (Button) findViewById(R.id.answerA);
		answerA.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answerSelected = "A";
				showAnswer();
			}
		});

		answerB = (Button) findViewById(R.id.answerB);

		answerB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answerSelected = "B";
				showAnswer();
			}
		});

		answerC = (Button) findViewById(R.id.answerC);

		answerC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answerSelected = "C";
				showAnswer();
			}
		});

		answerD = (Button) findViewById(R.id.answerD);

		answerD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				answerSelected = "D";
				showAnswer();
			}

		});

		// Setup background preference memorizer;
		int defValue=0;
		mBackgroundPref = getSharedPreferences(BACKGROUND, Context.MODE_PRIVATE);
		useBackground = mBackgroundPref.getInt(BACKGROUND, defValue);
		// Shows the stored background and advances to the next one; for example, a stored 2 shows
		// background4, and the next menu tap shows black.
		setBackground();

		// Setup the game options preference memorizer;
		gameOptionItem=0;
		mGameOptionPref = getSharedPreferences(GAMEOPTION, Context.MODE_PRIVATE);
		defValue=0;
		gameOptionItem = mGameOptionPref.getInt(GAMEOPTION, defValue);

		// Setup High Scores preference memorizer;
		mScores = getSharedPreferences(SCORES, Context.MODE_PRIVATE);

		adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

		// Add the adView.
		LinearLayout layout = (LinearLayout) findViewById(R.id.mainlayout);
		layout.addView(adView);

		// Initiate a generic request
		AdRequest adRequest = new AdRequest();

		// Load the adView with the ad request.
		adView.loadAd(adRequest);

		// Invoke Google Play Licensing Library.
		mLicenseCheckerCallback = new MyLicenseCheckerCallback();
		String deviceId = null;
		// Construct the LicenseChecker with a policy.
		mChecker = new LicenseChecker(
				this,
				new ServerManagedPolicy(this, new AESObfuscator(SALT, getPackageName(),
						deviceId)),
						BASE64_PUBLIC_KEY // Your public licensing key.
				);
		mChecker.checkAccess(mLicenseCheckerCallback);

		restartFlag=false;
		// The length dialog opens on every start; the restart flag is cleared just before so that
		// Done does not advance the question.
		displayGameOptions();
		highScoreInfo = new String[10];
	}


	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Create options from the activity_main menu;
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag = true;
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.change_background: {
			setBackground();
			break;
		}
		case R.id.scores: {
			displayHighScores();
			break;
		}
		case R.id.restart_game: {
			restartFlag=true;
			displayGameOptions();
			break;
		}
		default: {
			flag = super.onOptionsItemSelected(item);
		}
		}
		return flag;
	}

	/**
	 * Applies the background for useBackground (0 to 4), saves that index so the next launch shows
	 * the same one, then moves the index on cyclically so the next call shows the following
	 * background.
	 */
	private void setBackground() {
		View view = getWindow().getDecorView().findViewById(R.id.mainlayout);
		if (useBackground == 0)
			view.setBackgroundResource(R.drawable.background2);
		else if (useBackground == 1)
			view.setBackgroundResource(R.drawable.background3);
		else if (useBackground == 2)
			view.setBackgroundResource(R.drawable.background4);
		else if (useBackground == 3)
			view.setBackgroundColor(Color.BLACK);
		else if (useBackground == 4)
			view.setBackgroundResource(R.drawable.background1);
		SharedPreferences.Editor backgroundEditor = mBackgroundPref.edit();
		backgroundEditor.putInt(BACKGROUND, useBackground);
		backgroundEditor.commit();
		useBackground++;
		if (useBackground > 4) {
			useBackground = 0;
		}
	}


	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		mChecker.onDestroy();
		unregisterReceiver(preProcessor.externalStorageReceiver());
		// Releases the static references to this activity and its views; the next onCreate sets them.
		questionTracker = null;
		tv = null;
		answerA = answerB = answerC = answerD = null;
		preProcessor = null;
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the question position under the key that onCreate reads back.
		outState.putInt("level", qCounter);
	}


	// Creates the TextView used by the view switcher.
	public View makeView() {
		// Create a TextView for the question.
		TextView t = new TextView(this);
		// To center the text horizontally and vertically.
		t.setGravity(Gravity.CENTER);
		t.setTextColor(Color.WHITE);
		t.setTextSize(20);
		return t;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Passes each touch to the gesture detector so that GestureListener can see double taps.
		return mDetector.onTouchEvent(event);
	}


	@Override
	public void onBackPressed() {

		TextView title = new TextView(this);
		title.setText("Quit and Exit?");
		title.setGravity(Gravity.CENTER);
		title.setTextSize(20);
		title.setPadding(15, 15, 15, 15);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true)
		.setPositiveButton("YES",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Closes the activity; NO only dismisses the dialog.
				finish();
			}
		})
		.setNegativeButton("NO",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		builder.setCustomTitle(title);

		AlertDialog alert = builder.create();
		alert.show();
	}


	public static class CountingFragment extends Fragment {

		static CountingFragment newInstance(int num) {
			CountingFragment f = new CountingFragment();
			//supply num input as an argument;
			Bundle args = new Bundle();
			args.putInt("num", num);
			f.setArguments(args);
			return f;
		}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Copies the argument into the shared static counter; the fallback of 1 applies only
			// without arguments, and newInstance always supplies them.
			qCounter = getArguments() != null ? getArguments().getInt("num") : 1;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Inflate the layout containing a title and body text;
			View v = inflater.inflate(R.layout.question_container, container, false);
			// Set up the text in the q and a widgets
			tv = v.findViewById(R.id.text);
			// Draws the question for the current qCounter into tv, which the line above has to set
			// first.
			updateQuestionCount();
			return v;
		}
	}
	/**
	 * Replaces the shown fragment with a new one for the current qCounter, using slide animations.
	 * The new fragment's view creation redraws the question and advances questionNumber.
	 */
	private void changeQuestion() {
		// Create fragment and give it an argument specifying the question number;
		Fragment newFragment = CountingFragment.newInstance(qCounter);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.setCustomAnimations(R.animator.fragment_slide_left_enter,
				R.animator.fragment_slide_left_exit,R.animator.fragment_slide_right_enter,
				R.animator.fragment_slide_right_exit);
		ft.replace(R.id.quote_fragment, newFragment);
		ft.commit();
	}

	public void readQuestionsAndAnswers(){
		//   Reads "qna.txt" and creates array questionAndAnswer[x][y] separating each question
		//   by ~~ brakes.  x = question index, y = question part.

		//   (0)Q, (1)A, (2)B, (3)C, (4)D, (5)Correct Choice, (6)Comment
		int i = 0, j = 0;
		try {
			InputStream inputStream = getAssets().open("qna.txt");
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			allQNA = new String(buffer);
		}

		catch (IOException e) {
			throw new RuntimeException(e);
		}
		// StringTokenizer treats each character of "~~" as a delimiter, so any run of tildes
		// separates fields and empty fields are dropped; each group of seven tokens fills one row
		// in the column order above.
		StringTokenizer st = new StringTokenizer(allQNA, "~~");
		while(st.hasMoreElements()){
			questionAndAnswer[i][j]=st.nextElement().toString();
			j++;
			// After column 6 the next token starts a new row; for example, token 7 lands in row 1,
			// column 0.
			if (j>6) {
				i++;
				j=0;
			}
		}
	}

	public void readRandomNumbers(){
		//   Reads "randomNumbers.txt" & creates array rNumbers[] in random order

		try {
			InputStream inputStream = getAssets().open("randomNumbers.txt");
			int size = inputStream.available();
			byte[] buffer = new byte[size];
			inputStream.read(buffer);
			inputStream.close();
			String allRandomNumbers = new String(buffer);
			// One integer is read per line; a line that is not an integer throws
			// NumberFormatException.
			StringTokenizer st = new StringTokenizer(allRandomNumbers, "\n");
			int i = 0;
			while (st.hasMoreElements()) {
				rNumbers[i] = Integer.valueOf(st.nextElement().toString());
				i++;
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}


	public void displayMainWidgets() {
		//  Show the multiple choice widgets;
		findViewById(R.id.answerA).setVisibility(View.VISIBLE);
		findViewById(R.id.answerB).setVisibility(View.VISIBLE);
		findViewById(R.id.answerC).setVisibility(View.VISIBLE);
		findViewById(R.id.answerD).setVisibility(View.VISIBLE);
		findViewById(R.id.text).setVisibility(View.VISIBLE);
	}

	public String[][] questionAndAnswer(){
		return questionAndAnswer;
	}

	public void showAnswer() {
		String msg="", correctAnswer=""; 
		TextView title = new TextView(this);
		// Column 5 holds the correct letter, which is compared with the letter of the button
		// pressed. Columns 1 to 4 then give the text for that letter in both branches.
		if (answerSelected.contentEquals(questionAndAnswer[rNumbers[qCounter]][5])) {
			rightAnswerCount++;
			title.setText("RIGHT!");
			title.setBackgroundColor(0xfb00cc33);
			title.setPadding(15, 15, 15, 15);
			title.setGravity(Gravity.CENTER);
			title.setTextColor(Color.WHITE);
			title.setTextSize(20);

			if (questionAndAnswer[rNumbers[qCounter]][5].equals("A")) {
				correctAnswer=questionAndAnswer[rNumbers[qCounter]][1];
			} else if (questionAndAnswer[rNumbers[qCounter]][5].equals("B")) {
				correctAnswer=questionAndAnswer[rNumbers[qCounter]][2];
			} else if (questionAndAnswer[rNumbers[qCounter]][5].equals("C")) {
				correctAnswer=questionAndAnswer[rNumbers[qCounter]][3];
			} else if (questionAndAnswer[rNumbers[qCounter]][5].equals("D")) {
				correctAnswer=questionAndAnswer[rNumbers[qCounter]][4];
			}
			msg = "'" + correctAnswer + "' is correct.";
		} else {
			if (questionAndAnswer[rNumbers[qCounter]][5].equals("A")) {
				correctAnswer=questionAndAnswer[rNumbers[qCounter]][1];
			} else if (questionAndAnswer[rNumbers[qCounter]][5].equals("B")) {
				correctAnswer=questionAndAnswer[rNumbers[qCounter]][2];
			} else if (questionAndAnswer[rNumbers[qCounter]][5].equals("C")) {
				correctAnswer=questionAndAnswer[rNumbers[qCounter]][3];
			} else if (questionAndAnswer[rNumbers[qCounter]][5].equals("D")) {
				correctAnswer=questionAndAnswer[rNumbers[qCounter]][4];
			}
			msg = "The correct answer is '" + questionAndAnswer[rNumbers[qCounter]][5] 
					+". " + correctAnswer + "'";
			// "NA" in column 6 means there is no comment to append.
			if (!questionAndAnswer[rNumbers[qCounter]][6].contentEquals("NA")) {
				msg = msg.concat("\n  (" + questionAndAnswer[rNumbers[qCounter]][6] + ")"); 
			}
			wrongAnswerCount++;
			title.setText("WRONG");
			title.setBackgroundColor(0xe8dc143c);
			title.setPadding(15, 15, 15, 15);
			title.setGravity(Gravity.CENTER);
			title.setTextColor(Color.WHITE);
			title.setTextSize(20);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog cannot be cancelled, so OK is the only way forward and each answer moves to a
		// new question or to the results.
		builder.setMessage(msg).setCancelable(false)
		.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// questionNumber is one ahead of the question just answered, so after question 10
				// of 10 it is 11 and the game ends; with no limit (-1) the else branch always
				// runs.
				if (questionNumber>maxQuestions && maxQuestions !=-1) {
					// Moves past the question just answered and keeps qCounter within the range of
					// rNumbers entries that are used, so the next game's first question is a new one.
					qCounter++;
					if (qCounter > NUM_OF_QUESTIONS) qCounter=0;
					gameResults();	
				} else {
					qCounter++;
					if (qCounter > NUM_OF_QUESTIONS) qCounter=0;
					changeQuestion();
				}
			}
		});

		builder.setCustomTitle(title);
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Shows the game-length choices with the saved choice pre-checked. Done stores the choice,
	 * maps it to maxQuestions, resets the counters and redraws the tracker.
	 */
	private void displayGameOptions() {
		//  Show options for setting number of questions.

		TextView title = new TextView(this);
		title.setText("Select Game Option");
		title.setPadding(25, 25, 25, 25);
		title.setBackgroundColor(0x7099cc99);
		title.setGravity(Gravity.CENTER);
		title.setTextSize(25);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCustomTitle(title);

		//  Only display options, actual game execution is by user selection.
		builder.setSingleChoiceItems(R.array.gamechoices, gameOptionItem,
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Get selected option, and update shared preferences file;
				ListView lw = ((AlertDialog)dialog).getListView();
				gameOptionItem = lw.getCheckedItemPosition();
				SharedPreferences.Editor gameOptionEditor = mGameOptionPref.edit();
				gameOptionEditor.putInt(GAMEOPTION, gameOptionItem);
				gameOptionEditor.commit();
				// Maps list position to game length: 0 gives 10, 1 gives 20, 2 gives 50, 3 gives
				// 100, and any other position means no limit.
				if (gameOptionItem == 0)
					maxQuestions = 10;
				else if (gameOptionItem == 1)
					maxQuestions = 20;
				else if (gameOptionItem == 2)
					maxQuestions = 50;
				else if (gameOptionItem == 3)
					maxQuestions = 100;
				else
					maxQuestions = -1;
				questionNumber = 1;
				rightAnswerCount=0;
				wrongAnswerCount=0;
				// The new fragment draws its question only after the transaction runs, so
				// questionNumber is set to 0 here. The call below then shows 0 and makes it 1, and
				// the fragment later shows Question 1 and makes it 2.
				if (restartFlag) {
					qCounter++;
					changeQuestion();
					questionNumber=0;
					restartFlag=false;
				}
				updateQuestionCount();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Writes "Question N" or "Question N of M" into the tracker, then advances the counter. It
	 * then shows the current question with its four lettered choices in the fragment's text view.
	 * Both views must already exist.
	 */
	private static void updateQuestionCount() {
		//  Update the questionTracker at top of widget.
		questionTracker.setText("Question "+questionNumber);
		if (maxQuestions != -1) questionTracker.append(" of "+maxQuestions);
		questionNumber++;
		((TextView) tv).setText(questionAndAnswer[rNumbers[qCounter]][0]+"\n"+
				"\nA. "+questionAndAnswer[rNumbers[qCounter]][1]+
				"\nB. "+questionAndAnswer[rNumbers[qCounter]][2]+
				"\nC. "+questionAndAnswer[rNumbers[qCounter]][3]+
				"\nD. "+questionAndAnswer[rNumbers[qCounter]][4]);
	}


	private void gameResults() {
		float accuracy;
		int questionsAnswered;

		TextView title = new TextView(this);
		title.setText("RESULTS");
		title.setBackgroundColor(0x7099cc99);
		title.setPadding(20, 20, 20, 20);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.BLACK);
		title.setTextSize(20);

		questionsAnswered=questionNumber-1;
		// Each right answer gains 10 points and each wrong one loses 5; for example, 7 right and 3
		// wrong gives 70 - 15 = 55.
		score = (rightAnswerCount*10) - (wrongAnswerCount*5);
		// Only reached when maxQuestions is not -1, so the divisor is 10, 20, 50 or 100. Multiplied
		// before the division, so the result is exact. Example: 7 right out of 10 gives 70.0.
		accuracy = ((float)rightAnswerCount*100)/(float)maxQuestions;

		String msg = "You answered " + questionsAnswered + " questions."
				+ "\n"+rightAnswerCount+" were correct.\n" 
				+ wrongAnswerCount+" were wrong."
				+ "\n\nYour accuracy is " + accuracy + "%"
				+ "\n\nYour score is " + score 
				+ "\n(10 points for right answers -5 for wrong answers)";

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg).setCancelable(false)
		.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				boolean newHighScore=false;
				String defStringValue="";
				int iScore;

				// Read in existing high scores;
				for (int i=0; i<5; i++) {
					highScoreInfo[i] = mScores.getString(""+i, defStringValue);
					highScoreInfo[i+5] = mScores.getString(""+(i+5), defStringValue);
					if (!newHighScore) {
						// An empty slot counts as -1000, so a score always beats it. For example,
						// with stored scores 80, 50 and an empty slot, a score of 60 stops at slot
						// 1.
						if (highScoreInfo[i+5].trim().length() >0)
							iScore = Integer.valueOf(highScoreInfo[i+5].trim());
						else 
							iScore = -1000;
						if (score > iScore) {   // found a new high score;
							newHighScore=true;
							startingPoint=i;
						}
					}
				}
				if (newHighScore) procUserName();
				else displayHighScores();
			}
		});
		builder.setCustomTitle(title);

		AlertDialog alert = builder.create();
		alert.show();

	}


	/**
	 * Reads the five stored pairs and lists them in order as "rank. name score points.", or a
	 * notice when there are none.
	 */
	private void displayHighScores() {
		String msg="";
		TextView title = new TextView(this);

		int i;
		String defStringValue = "";
		for (i=0; i<5; i++) {
			highScoreInfo[i] = mScores.getString(""+i, defStringValue);
			highScoreInfo[i+5] = mScores.getString(""+(i+5), defStringValue);
		}
		title.setText("High Scores");
		title.setBackgroundColor(0x7099cc99);
		title.setPadding(20, 20, 20, 20);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.BLACK);
		title.setTextSize(20);
		for (i=0; i<5; i++) {
			// Setting i to 5 ends the loop at the first empty score; procUserName fills slots from
			// the top, so the later slots are empty too.
			if (highScoreInfo[i+5].isEmpty()){
				i=5;
			} else {
				msg = msg.concat(""+(i+1)+". "+highScoreInfo[i]+"  "
						+highScoreInfo[i+5]+" points."+"\n");
			}
		}	
		if (msg.trim().length()>0) {} else {  
			msg = "\n  There are no high scores yet\n";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg).setCancelable(false)
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// After a limited game ends, questionNumber is past maxQuestions, so closing the
				// table opens the game options for a new game.
				if (questionNumber>maxQuestions) {
					displayGameOptions();
				}
			}
		});
		builder.setCustomTitle(title);

		AlertDialog alert = builder.create();
		alert.show();
	}


	private void procUserName() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("New High Score:\nEnter Your Name");
		// Set an EditText view to get user input 
		final EditText input = new EditText(this);
		input.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
		builder.setView(input);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				setUserName(input.getText().toString().trim());
				SharedPreferences.Editor editor = mScores.edit();
				boolean replaceOneLine = true;
				// Move current high scores down one;
				for (int i=startingPoint; i<5; i++) {
					if (replaceOneLine) {
						editor.putString(""+i, getUserName());
						editor.putString(""+(i+5), String.valueOf(score));
						replaceOneLine=false;
					} else {
						editor.putString(""+i, highScoreInfo[i-1]);
						editor.putString(""+(i+5), highScoreInfo[(i-1+5)]);
					}
				}
				editor.commit();
				displayHighScores();
			}
		});
		builder.show();
	}


	private static void setUserName(String un) {
		userNameToAdd = un;
	}


	private static String getUserName() {
		return userNameToAdd;
	}


	/**
	 * Receives the result of the checkAccess call started in onCreate.
	 */
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback {
		public void allow(int reason) {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
		}

		public void dontAllow(int reason) {
			if (isFinishing()) {
				// Don't update UI if Activity is finishing.
				return;
			}
		}

		public void applicationError(int errorCode) {
		}
	}

	// Inner class to configure gesture class to interpret gestures;
	private class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// Each double tap toggles between a full-screen view without the action bar and the
			// normal view with it.
			if (getActionBar().isShowing()) {
				// Hide actionBar and set full screen;
				getActionBar().hide();
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);	   
			} else {
				// Show actionBar and exit full screen;
				getActionBar().show();
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
			return false;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true on the first touch makes the detector keep receiving the gesture,
			// which it needs in order to detect the double tap.
			return true;
		}
	}
}
