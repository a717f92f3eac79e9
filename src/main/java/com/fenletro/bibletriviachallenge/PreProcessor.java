/*
 * Builds data files in the app's external files directory when constructed, reading row text from
 * the MainActivity it is given. The constructor calls init() first, because init() sets the File
 * fields and the Random that the two writers need; the random-order writer then runs, then the
 * category writer. The category writer tags the first entry of each row from
 * parent.questionAndAnswer() with theme labels found by keyword search. The two storage flags are
 * set during init() and later rewritten by a broadcast receiver registered on the parent, so they
 * can change after construction. The quote array is static and shared by every instance, and each
 * init() replaces it.
 */
package com.fenletro.bibletriviachallenge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

/**
 * Builds text files in the app's external files directory from data held by the MainActivity it is
 * given, and keeps two flags that follow the external storage state. Building one runs init(),
 * createRandomNumbers() and then createCategoryFile(), so randomNumbers.txt and categories.txt are
 * rewritten each time a PreProcessor is created.
 */
public class PreProcessor {
    /**
     * Static, so one array is shared by every PreProcessor. Another instance's init() swaps in a
     * new array, and this instance then sees that one too. createchristianQuotesFile() reads it
     * only up to the first null slot.
     */
    private static String[] christianQuotes;
    /**
     * File handles for names in the app's external files directory, all set in init(). A File
     * object opens nothing. The FileOutputStream in each writer creates the file or cuts an
     * existing one to zero length, so a run replaces the whole contents and never appends.
     */
    private File mixedAuthorQuoteFile, randomNumbersFile, categoriesFile;
    /**
     * Supplies the external files directory, the context the storage receiver is registered on,
     * and the rows read by createCategoryFile(). It must be non-null before init() runs, since
     * init() dereferences it at once.
     */
    private MainActivity parent;
    /**
     * Set by startWatchingExternalStorage(). Android unregisters a receiver only when given the
     * same instance that was registered, so this reference is the one to hand to
     * unregisterReceiver(). externalStorageReceiver() returns it.
     */
    private BroadcastReceiver mExternalStorageReceiver;
    /**
     * Package-private and not volatile. Only externalStorageState() writes them. It runs twice
     * during init() and again on each matching broadcast. The combinations it produces are both
     * true, only available true, or both false; writable is never true while available is false.
     */
    boolean mExternalStorageAvailable = false, mExternalStorageWriteable = false;
    /**
     * Created by the no-argument Random constructor, whose seed differs between runs, so the order
     * written to randomNumbers.txt changes with each construction. createRandomNumbers() is the
     * only method here that reads it.
     */
    private Random randomGenerator;

    /**
     * All work runs synchronously on the caller's thread before the constructor returns:
     * registering a receiver and writing two files. A second instance repeats all of it. Another
     * receiver is registered, and both files are written again from scratch.
     */
    public PreProcessor(MainActivity parent) {
        this.parent = parent;
        // Must come first, because it sets categoriesFile, randomNumbersFile and randomGenerator.
        // The next two calls dereference those fields. Called earlier, they would hit null fields
        // and throw NullPointerException.
        init();
        // Writes randomNumbers.txt. An IOException inside is caught and logged, so
        // createCategoryFile() still runs. A runtime exception is not caught there. For example,
        // nextInt rejects a bound of zero or less with IllegalArgumentException, and such an
        // exception leaves the constructor.
        createRandomNumbers();
        // Writes categories.txt from the parent's rows. An IOException there is also only logged,
        // so the constructor can return normally even when neither file was fully written.
        createCategoryFile();
    }

    /**
     * Sets state in a fixed order: storage flags, file handles, the shared quote array, the
     * receiver, then the Random. It is protected, so a subclass may override it. An override that
     * skips these assignments leaves the writers with null fields.
     */
    protected void init() {
        // Sets the flags before any receiver exists, so they hold a value even if no broadcast
        // ever arrives. startWatchingExternalStorage() sets them once more after registering.
        externalStorageState();
        // getExternalFilesDir(null) gives the app's own top-level directory on external storage.
        // It is asked for once per file, three times in all. Building the File only records the
        // path; nothing on disk changes until a writer opens it.
        categoriesFile = new File(parent.getExternalFilesDir(null), "categories.txt");
        mixedAuthorQuoteFile = new File(parent.getExternalFilesDir(null), "mixedAuthorQuote.txt");
        randomNumbersFile = new File(parent.getExternalFilesDir(null), "randomNumbers.txt");
        // A new array of 20000 null slots, assigned to the static field. Whatever quotes any
        // instance stored before this point are dropped for all instances.
        christianQuotes = new String[20000];
        // Registers a receiver on parent. Each call here adds another registration, and each one
        // stays active until its instance is passed to unregisterReceiver().
        startWatchingExternalStorage();
        randomGenerator = new Random();
    }

    /**
     * Maps the string from Environment.getExternalStorageState() onto the two flags. Every branch
     * assigns both flags, so nothing from an earlier state survives a call. For example,
     * MEDIA_REMOVED or MEDIA_UNMOUNTED falls to the last branch and clears both.
     */
    void externalStorageState() {
        // Reads the state of the primary shared storage on every call. The comparisons call equals
        // on the constants, so a null state would fall through to the final branch rather than
        // throw.
        String state = Environment.getExternalStorageState();
        // Tested first because it is the only state that grants writing. MEDIA_MOUNTED_READ_ONLY
        // keeps reading but clears writing.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need to know is we can neither read nor write
            mExternalStorageAvailable = mExternalStorageWriteable = false;
        }
    }

    /**
     * Creates and registers a receiver that recomputes the flags whenever a matching broadcast
     * arrives, then computes them once more. A second call puts a new receiver in
     * mExternalStorageReceiver; the earlier one stays registered but is no longer reachable
     * through the field.
     */
    void startWatchingExternalStorage() {
        // An anonymous inner class, so it holds a reference to this PreProcessor, and through
        // parent to the activity, for as long as it stays registered.
        mExternalStorageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Logs the intent's data URI at info level under the tag "test". Nothing else in
                // onReceive looks at the intent, so a mounted broadcast and a removed broadcast
                // are handled the same way.
                Log.i("test", "Storage: " + intent.getData());
                // Rereads the current state instead of inferring it from the action, so the flags
                // match the state at the moment the receiver runs. A receiver registered without a
                // Handler, as here, has onReceive called on the main thread.
                externalStorageState();
            }
        };
        // Only mounted and removed broadcasts are listened for. Other state changes reach the
        // flags only at the next such broadcast or the next init(). The system sends these with the
        // volume's path as a file: URI, which the filter matches only when it names that scheme.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addDataScheme("file");
        // Registered through the parent activity. To unregister, pass the instance from
        // externalStorageReceiver() to the same context.
        parent.registerReceiver(mExternalStorageReceiver, filter);
        // Checks again after registering. A state change between the check in init() and the
        // registration would send no broadcast to this receiver, and this call still picks it up.
        externalStorageState();
    }

    /**
     * Returns the receiver from the latest startWatchingExternalStorage() call, or null if that
     * method has not run. Receivers from earlier calls cannot be reached through it.
     */
    BroadcastReceiver externalStorageReceiver() {
        return mExternalStorageReceiver;
    }

    // Writes one line per question listing the categories whose keywords appear in the question text
    private void createCategoryFile() {
        // Only IOException is caught. A runtime exception thrown while reading rows, such as a
        // NullPointerException from the row array, is not handled here and propagates out of the
        // constructor.
        try {
            // Opens categories.txt, creating it or truncating an existing file, so lines from an
            // earlier run never remain. FileOutputStream is unbuffered, so each label and
            // separator below is a separate write to the file.
            OutputStream os = new FileOutputStream(categoriesFile);
            // Entries here have no leading or trailing spaces, so they match inside longer words.
            // "fortune" also matches inside "misfortune", and "riches" inside "enriches". Example:
            // "who was given great riches?" gives Abundance here and Greatness through " great",
            // written as "Abundance, Greatness".
            String[] abundance = {"abundan", "affluence", "ampleness", "bounty", "copiousness", "fortune", "myriad", "opulence", "plenitude", "plenty", "plethora", "profusion", "prosperity", "prosperousness", "riches", "thriving", "wealth"};
            // No spaces around these entries either, so "amaz" covers amazed, amazement and
            // amazing anywhere in the text. Example: "why were the crowds amazed at his teaching?"
            // contains "amaz" and gets the Amazing label.
            String[] amazing = {"amaz", "awesome", "fascinating", "incredible", "marvelous", "prodigious", "shocking", "stunning", "surprising", "unbelievable", "wonderful"};
            // Every entry begins with a space, so it needs a space before the word. Several also
            // end with a space, such as " mad ", " rage " and " temper ", so they need a space
            // after as well. Example: "moses' anger burned against whom?" contains " anger" and
            // gets Anger.
            String[] anger = {" anger", " acrimony", " animosity", " annoyance", " antagonism", " blow up", " cat fit", " chagrin", " choler", " conniption", " dander", " disapprobation", " displeasure", " distemper", " enmity", " exasperation", " fury", " gall", " hatred", " hissy fit", " huff", " ill humor", " ill temper", " impatience", " indignation", " infuriation", " irascibility", " irritability", " irritation", " mad ", " miff ", " outrage", " peevishness", " petulance", " pique", " rage ", " rankling ", " resentment", " tantrum", " temper ", " tiff ", " umbrage ", " vexation ", " violence"};
            // " temper " is also in the anger list, so text with " temper " followed by a space
            // gets both Anger and Attitude, in that order. Example: "what position did joseph hold
            // in egypt?" contains " position " and gets Attitude.
            String[] attitude = {" attitude", " approach ", " bias ", " demeanor ", " disposition ", " frame of mind ", " headset ", " inclination ", " mental state ", " attitude ", " mindset ", " mindtrip ", " mood ", " notion ", " opinion ", " perspective ", " point of view ", " position ", " posture ", " predilection ", " prejudice ", " proclivity ", " reaction ", " say so ", " sensibility ", " sentiment ", " slant ", " stance ", " standing ", " standpoint ", " temper ", " temperament ", " where one is at "};
            // " beaut" covers beauty and beautiful. The inspirational list has " beautif", so
            // "beautiful" also earns Inspirational later on the same line. Repeated entries change
            // nothing, because the scan stops at the first hit.
            String[] beauty = {" beaut", " adorableness ", " allure ", " allurement ", " artistry ", " attraction ", " bloom ", " charm ", " comeliness ", " delicacy ", " elegance ", " exquisiteness ", " fascination ", " glamor ", " looks ", " handsomeness ", " loveliness ", " pulchritude ", " refinement ", " shapeliness ", " winsomeness ", " beauty ", " beauty ", " beauty ", " beauty ", " beauty ", " beauty ", " beauty "};
            // " greatest " here overlaps " great" in the greatness list. Example: "which is the
            // greatest commandment?" gives Best here and Greatness later. " 10 " matches a
            // standalone 10, so "who had 10 sons?" also gets Best.
            String[] best = {" best", " A-1 ", " 10 ", " ace ", " beyond ", " champion ", " chief ", " choicest ", " culminating ", " finest ", " first-class ", " first-rate ", " foremost ", " greatest ", " highest ", " incomparable ", " inimitable ", " leading ", " matchless ", " nonpareil ", " number 1 ", " optimum ", " out-of-sight ", " outstanding ", " paramount ", " peerless ", " perfect ", " preeminent ", " premium ", " sans pareil ", " second to none ", " super ", " superlative ", " supreme ", " terrific ", " tops ", " unequaled ", " unparalleled ", " unrivaled ", " unsurpassed "};
            // Seven entries. " bereav" is also first in the sad list, and " distress " overlaps
            // sad's " distres", so these rows usually get Sad too. Example: "in great distress "
            // gives Bereavement, Greatness and Sad, in that order.
            String[] bereavement = {" bereav", " affliction ", " deprivation ", " distress ", " misfortune ", " sorrow ", " tribulation "};
            // " chang" covers change, changed and changing. " advance " and " development " also
            // appear, with different spacing, in the inspirational list. Example: "what was saul's
            // name changed to?" contains " changed" and gets Change.
            String[] change = {" chang", " about-face ", " addition ", " adjustment ", " advance ", " contraction ", " conversion ", " correction ", " development ", " difference ", " distortion ", " diversification ", " diversity ", " innovation ", " metamorphosis ", " modification ", " modulation ", " mutation ", " novelty ", " permutation ", " reconstruction ", " refinement ", " remodeling ", " reversal ", " revision ", " revolution ", " shift ", " switch ", " tempering ", " transformation ", " transition ", " transmutation ", " turnover ", " variance ", " variation ", " vicissitude "};
            // Most entries need a space on both sides. Example: "who was talking to the serpent?"
            // contains " talking " and gets Communication. " communicat" has no trailing space, so
            // it covers communicate and communication.
            String[] communication = {" communicat", " advice ", " advisement ", " announcing ", " articulation ", " assertion ", " communion ", " connection ", " contact ", " converse ", " correspondence ", " corresponding ", " declaration ", " delivery ", " disclosing ", " dissemination ", " elucidation ", " expression ", " intelligence ", " interchange ", " intercommunication ", " making known ", " mention ", " notifying ", " publication ", " reading ", " reception ", " revelation ", " talk ", " talking ", " telling ", " transfer ", " translating ", " transmission ", " utterance ", " writing "};
            // " courag" covers courage and courageous. The strength list also holds " courage", so
            // those rows get Strength as well. Example: "be strong and courageous" gives Courage
            // from here, and Strength from both " strong" and " courage".
            String[] courage = {" courag", " adventuresomeness ", " adventurousness ", " audacity ", " bravery ", " bravura ", " daring ", " dauntlessness ", " determination ", " endurance ", " fearlessness ", " gallantry ", " guts ", " hardihood ", " heroism ", " intrepidity ", " lion-heartedness ", " resolution ", " spunk ", " stoutheartedness ", " tenacity ", " valor ", " venturesomeness "};
            // " creat" covers create, created, creation and creature. Example: "in the beginning
            // god created" contains " created" and gets Creativity. " vision " needs a space
            // after, as in "a vision of".
            String[] creativity = {" creat", " cleverness ", " genius ", " imagination ", " imaginativeness ", " ingenuity ", " inspiration ", " inventiveness ", " originality ", " resourcefulness ", " talent ", " vision "};
            // "dat" has no leading space and is tested first, so it matches inside any word
            // holding those letters. For example, "who laid the foundation of the temple?" gets
            // Dating. The later entries " on a date " and " affix a date to " contain "dat", so
            // they never decide a match.
            String[] dating = {"dat", " affix a date to ", " courting ", " boyfriend ", " girlfriend ", " on a date ", " going out "};
            // " constancy" also sits in the faith and patience lists, with a trailing space there.
            // Example: "the diligent servant" contains " diligen" and gets Diligence. Entries
            // without a trailing space, such as " attentive", also cover longer forms like
            // attentiveness.
            String[] diligence = {" diligen", " activity", " alertness", " application", " attentive", " briskness", " constancy", " heedful", " laboriousness"};
            // " dream" covers dreams, dreamed and dreamer. " nightmare" is also in the fear list,
            // where it needs a trailing space. Example: "who interpreted pharaoh's dreams?" gets
            // Dreams.
            String[] dreams = {" dream", " castle in the air", " chimera", " daydream", " delusion", " hallucination", " fantasy", " head trip", " incubus", " mental picture", " pie in the sky", " nightmare"};
            // " patien" covers patient and patience, so a row with " patience " also gets Patience
            // later. " stamina" overlaps the health list. Example: "job's patience during his
            // trials" gives Endurance and Patience.
            String[] endurance = {" endur", " holding up", " hold up", " holding on", " hold up", " patien", " persever", " persist", " stamina", " sufferance", " suffering", " tenacity", " tolera", " vitality", " withstanding"};
            // " fair" has no trailing space, so it covers fairly and fairest. " civil right"
            // covers civil rights. Example: "who was the fairest of them?" gets Equality.
            String[] equality = {" equal", " civil right", " commensurate", " equatab", " equivalence ", " fair", " impartial", " uniformity "};
            // Five entries, all needing a space on both sides. " combat " also matches the war
            // list's " combat". Example: "what was noah doing when the rain came?" contains "
            // doing " and gets Experience.
            String[] experience = {" experience ", " combat ", " doing ", " intimacy ", " involvement "};
            // " fail", " lose", " deficien", " deteriorat" and " frustrat" are stems with no
            // trailing space. Example: "who did israel defeat in battle?" gives Failure from "
            // defeat " and War from " battl".
            String[] failure = {" fail", " abortion ", " bankruptcy ", " breakdown ", " checkmate ", " collapse ", " decline ", " defeat ", " deficien", " deficit ", " deteriorat", " downfall ", " fiasco ", " flop ", " frustrat", " inadequacy ", " lose", " misadventure", " mess ", " nonperformance ", " overthrow ", " sinking ship ", " stalemate ", " total loss ", " washout "};
            // " faith" covers faithful. " hope " and " faith" are shared with the hope list, and "
            // truth" here needs no trailing space, unlike the truth list. Example: "by faith
            // abraham offered isaac" gives Faith and Hope. "what is truth?" gives Faith, but not
            // Truth.
            String[] faith = {" faith", " acceptance ", " allegiance ", " belief ", " believe", " constancy ", " conviction ", " fidelity ", " hope ", " truth"};
            // " parent" is shared with the parenting list, and " household " also matches the home
            // list's " house". Example: "the blood of the lamb" contains " blood " and gets
            // Family. " heir" and " inherit" have no trailing space, so they cover heirs and
            // inheritance.
            String[] family = {" family ", " ancest", " birth ", " blood ", " brood ", " child ", " clan ", " descendant", " dynasty ", " folk", " genealogy ", " generation", " heir", " household ", " in-laws ", " inherit", " kin ", " lineage ", " parent", " pedigree ", " relatives ", " sibling", " tribe "};
            // "famous" and "fame" have no leading space, so "infamous" matches too. The success
            // list has " famous" and " fame". Example: "which king was famous for his wisdom?"
            // gives Famous, Success and Wisdom.
            String[] famous = {"famous", "fame", " acclaim", " applaud", " celebrated ", " distinguished ", " exalted ", " foremost ", " glorious ", " honored ", " illustrious ", " in spotlight ", " influential ", " much-publicized ", " peerless ", " prominent ", " recognized ", " renowned ", " reputable ", " talked about", " well-known ", " well known "};
            // " fear" covers feared, fearful and fearlessness, so courage's " fearlessness " rows
            // also get Fear. Example: "who feared god?" contains " feared" and gets Fear.
            String[] fear = {" fear", " abhorrence ", " agitation ", " angst ", " anxiet", " chickenheartedness ", " cold feet ", " cold sweat ", " coward", " creeps ", " doubt ", " faintheartedness ", " foreboding ", " horror ", " nightmare ", " panic ", " phobia ", " scare", " terror", " timid", " trembling ", " tremor ", " trepidation ", " worry ", " unease ", " uneasiness "};
            // " forgiveness " needs a space on both sides, but " grace" and " compassion" are bare
            // stems. " compassion" is shared with the sympathy list. Example: "by grace you have
            // been saved" gets Forgiveness.
            String[] forgiveness = {" forgiveness ", " absolution ", " acquittal ", " amnesty ", " clemency ", " compassion", " condonation ", " dispensation ", " exculpat", " exonerat", " extenuat", " grace", " immunity ", " impunity ", " indemnity ", " justification ", " lenience ", " lenity ", " mercy ", " overlooking", " palliation ", " purgation ", " quittance ", " reprieve "};
            // " free" covers freed, freely and freedom, and " libert" covers liberty. Example:
            // "who set the slaves free?" contains " free" before the question mark and gets
            // Freedom.
            String[] freedom = {" free", " full play ", " full swing ", " laissez faire ", " leeway ", " libert", " unrestraint "};
            // " to be " matches a very common phrase. For example, "what was jesus to be called?"
            // gets Future. " destin" covers destiny and destined. The time list's " future"
            // overlaps " futur" here, so those rows get both Future and Time.
            String[] future = {" futur", " close at hand", " coming ", " destin", " down the line ", " down the pike ", " down the road ", " eventual", " fate", " forthcoming ", " from here in ", " from here on ", " from here to eternity ", " from now on in ", " imminent ", " impending ", " in the cards ", " in the course of time ", " in the offing ", " inevitable ", " just around the corner ", " looked toward ", " planned ", " scheduled ", " subsequent ", " to be ", " unfolding"};
            // Stems only: " great" covers greater and greatest, " immens" covers immense, and "
            // infinit" covers infinity, which the time list also holds. Example: "the vast army"
            // contains " vast" and gets Greatness.
            String[] greatness = {" great", " bigness", " enormity", " huge", " immens", " infinit", " magnitude", " sizable", " vast"};
            // The positive list repeats every entry here, so any row labeled Happiness is also
            // labeled Positive later on the line. " bless" covers blessed and blessing. Example:
            // "who did jacob bless?" gives Happiness and Positive.
            String[] happiness = {" happi", " happy", " beatitude ", " bless", " bliss ", " cheer", " content", " delectation ", " delight ", " deliri", " ecstasy ", " elation ", " enchant", " enjoy", " euphor", " exhilarat", " exuberan", " felicity", " gaiety", " genial", " glad", " glee", " good cheer ", " good humor", " good spirit", " hilarity", " hopefulness ", " jovial", " joy", " jubilat", " laughter ", " lightheart", " merri", " mirth ", " optimis", " paradise", " peace of mind ", " playful", " pleasure ", " prosperity ", " rejoic", " sanctity ", " well-being "};
            // " health" and " vigor " overlap the strength list, and " strength " matches
            // strength's " strength " exactly. Example: "samson's strength came from his hair"
            // gives Health and Strength.
            String[] health = {" health", " clean bill ", " complexion ", " eupepsia ", " euphoria ", " fine feather ", " fitness ", " good condition ", " haleness ", " hardi", " salubri", " stamina ", " strength ", " top form ", " verdure ", " vigor ", " well-being ", " wholeness "};
            // " house" covers household and houses. " family " is shared with the family list.
            // Example: "who welcomed the spies into her house?" gets Home here and Hospitality
            // through " welcom".
            String[] home = {" home", " at rest ", " family ", " house", " in one's element ", " in the bosom ", " inland "};
            // Overlaps several lists: " faith" with faith, " belie" with faith's " believe", "
            // achiev" and " reward " with success, and " endurance " with endurance. Example:
            // "what did god promise abraham?" contains " promise" and gets Hope.
            String[] hope = {" hope ", " hopefull", " Utopia", " achiev", " ambiti", " anticipat", " aspir", " assum", " belie", " bright side ", " castles in air ", " confidence ", " endurance ", " expect", " faith", " light at end of tunnel ", " promise", " reward ", " wish"};
            // " welcom" covers welcome and welcomed. The other entries mostly need a space on both
            // sides. Example: "who welcomed the spies into her house?" is written as "Home,
            // Hospitality", because Home is tested first.
            String[] hospitality = {" hospitality ", " accommodation ", " affability ", " amiability ", " companionship ", " hospitable", " welcom"};
            // " chast" covers chaste and chastity, and " righteous" covers righteousness. Example:
            // "noah was a righteous man" contains " righteous" and gets Innocence.
            String[] innocence = {" innocen", " chast", " clean hands", " clear conscience", " guiltless", " incorrupt", " purity", " righteous", " sinless", " upright", " virtue"};
            // " help" covers helper, helped and helpful, and " advanc" covers advance and
            // advancement. Example: "who did god create as a helper for adam?" gives Creativity
            // and Inspirational, in that order.
            String[] inspirational = {" inspir", " advanc", " artistic ", " beautif", " benefi", " development", " dignif", " edifying ", " educative ", " elevating ", " enrich", " glorifying ", " help", " humane ", " influential", " refined ", " stimulating ", " uplifting "};
            // " spite" needs a space before it, so it matches the phrase "in spite of" but not
            // "despite". " resent" overlaps the anger list's " resentment". Example: "in spite of
            // the famine" gets Jealousy.
            String[] jealousy = {" jealous", " backbiting ", " begrudging ", " covetous", " envious", " evil eye ", " green-eyed monster ", " grudgingness ", " resent", " spite"};
            // " joy" and " rejoic" are also in the happiness and positive lists. Example: "why did
            // the people rejoice?" gives Happiness, Joy and Positive, in the order the blocks run.
            String[] joy = {" joy", " alleviation ", " amusement ", " bliss ", " cheer ", " delight ", " ecstasy ", " elation ", " exult", " felicity ", " festivity ", " gaiety ", " gladness ", " glee ", " good humor ", " gratification ", " hilarity ", " jubilance ", " liveliness ", " merriment ", " rejoic"};
            // " knowledge " needs a space on both sides, while the wisdom list has " knowledge"
            // with no trailing space. Example: "the tree of the knowledge of good and evil" gives
            // Knowledge and Wisdom. " comprehen" and " intelligen" are shared with wisdom.
            String[] knowledge = {" knowledge ", " ability ", " accomplish", " cognition ", " comprehen", " educat", " grasp ", " inside story ", " insight ", " instruction ", " intelligen", " know-how", " recognition", " school", " theory ", " tuition "};
            // " lead" covers leader and leading, so best's " leading " rows also get Leadership.
            // Example: "who did god choose to lead israel out of egypt?" gets Leadership.
            String[] leadership = {" lead", " administration ", " authority ", " command ", " director", " manager ", " management ", " preeminence ", " superintendency"};
            // Five entries. " learn" and " information" also appear in the wisdom list, so a row
            // with " learned" gets Learning and Wisdom. " wisdom " here needs a trailing space;
            // wisdom's " wisdom " does not.
            String[] learning = {" learn", " acquirement", " attainment", " information", " wisdom "};
            // " light" has no trailing space, so it matches at the end of the text. For example,
            // "let there be light" gets Light. It also covers lightning and lighthearted, the
            // latter matching happiness's " lightheart".
            String[] light = {" light", " ablaze ", " glow ", " aglow ", " bright ", " clear ", " cloudless ", " luminous ", " radiant", " shining ", " shiny ", " sunny ", " unobscured ", " vivid "};
            // " love" covers loved, lovely and lover, and " passion" covers passionate. "
            // fidelity" overlaps faith's " fidelity ". Example: "which disciple did jesus love?"
            // gets Love.
            String[] love = {" love", " adulation", " affection", " amour", " cherish", " devoted", " fidelity", " infatuation", " passion"};
            // " marri" covers married and marriage. " husband" and " wife" are shared with the
            // relationship list. Example: "who was the wife of abraham?" is written as "Marriage,
            // Relationship".
            String[] marriage = {" marri", " marry", " espousal", " matrimony", " nuptial", " spousal", " spouse", " husband", " wife", " wedd", " wedlock"};
            // " encourage" covers encouraged and encouragement. " disposition " also appears in
            // the attitude list. Example: "paul wrote to encourage the church" gets Motivational.
            String[] motivational = {" motivat", " action ", " actuation ", " catalyst ", " desire ", " disposition ", " encourage", " get up and go ", " incentive ", " motive ", " right stuff "};
            // " sing " and " opera " need a space after them, while " hymn", " melod" and "
            // instrument" are stems. Example: "what instrument did david play?" gets Music.
            String[] music = {" music", " a cappella", " acoustic", " hard rock", " heavy metal", " hymn", " instrument", " jazz", " melod", " opera ", " rap ", " rock and roll", " rock-n-roll", " sing "};
            // A single entry, so this block makes at most one comparison per row. It covers
            // nature, natural and naturally. Example: "what is the nature of god?" gets Nature.
            String[] nature = {" natur"};
            // " parent" is also the family list's entry, so every row matched by it is labeled
            // Family and then Parenting. Example: "who were the parents of john the baptist?" is
            // written as "Family, Parenting".
            String[] parenting = {" parent", " bring into being", " give birth to", " give life to ", " procreate "};
            // " calm" covers calmed and calmly, and " tolerance " overlaps endurance's " tolera".
            // Example: "jesus calmed the storm" contains " calmed" and gets Patience.
            String[] patience = {" patience ", " calm", " composure", " constancy ", " even temper ", " long-suffering ", " tolerance "};
            // Two entries. The happiness and positive lists hold " peace of mind ", which contains
            // " peace", so those rows also get Peace. Example: "who said blessed are the
            // peacemakers?" gives Happiness, Peace and Positive.
            String[] peace = {" peace", " pacifi"};
            // Four entries of its own, then the whole happiness list, so this block hits on every
            // row that Happiness hit. " perfect" with no trailing space overlaps best's " perfect
            // ". Example: "a perfect man" gives Best and Positive.
            String[] positive = {" positive ", " affirm", " confiden", " perfect", " happi", " happy", " beatitude ", " bless", " bliss ", " cheer", " content", " delectation ", " delight ", " deliri", " ecstasy ", " elation ", " enchant", " enjoy", " euphor", " exhilarat", " exuberan", " felicity", " gaiety", " genial", " glad", " glee", " good cheer ", " good humor", " good spirit", " hilarity", " hopefulness ", " jovial", " joy", " jubilat", " laughter ", " lightheart", " merri", " mirth ", " optimis", " paradise", " peace of mind ", " playful", " pleasure ", " prosperity ", " rejoic", " sanctity ", " well-being "};
            // " power" is shared with the strength list, so "powerful" and "power" rows get Power
            // and then Strength. Example: "by what power did peter heal?" gives Power and
            // Strength.
            String[] power = {" power", " capability", " effectiv", " influence"};
            // "relation" has no leading space, so it matches inside words such as "correlation". "
            // accord" covers the common "according", as in "according to the law". " son " and "
            // son." catch son followed by a space or by a period.
            String[] relationship = {"relation", " accord", " affair", " marriage", " boyfriend", " girlfriend", " husband", " wife", " son ", " son.", " daughter", " uncle", " aunt", " cousin", " niece", " nephew", " grandfather", " grandmother", " father", " mother", " sister", " brother"};
            // " regard" covers regarding and regarded. " recognition" is shared with the knowledge
            // list. Example: "what was said regarding the law?" gets Respect.
            String[] respect = {" respect", " appreciat", " considerat", " esteem", " homage", " recognition", " regard", " reverence"};
            // " bereav" and " distres" overlap the bereavement list. " weep" covers weeping and
            // weeps. Example: "why did peter weep bitterly?" matches both " weep" and " bitter",
            // but Sad is written once, since the scan breaks at the first hit.
            String[] sad = {" sad", " bereav", " bitter", " cheerless", " despondent", " disconsolate", " dismal", " distres", " down in dumps", " down in mouth", " downcast", " forlorn", " gloom", " glum", " grieve", " heartsick", " hurting", " grief", " in the dumps", " melancholy", " morbid", " morose", " mournful", " out of sorts", " pessimis", " sick at heart", " somber", " troubled", " weep"};
            // " laugh" covers laughed and laughter. " pleased" is also in the thankful list.
            // Example: "why did sarah laugh?" contains " laugh" and gets Smile.
            String[] smile = {" smile", " grin", " laugh", " amused", " delighted", " pleased"};
            // " courage", " health" and " power" repeat the first entry of the courage, health and
            // power lists. " might" covers mighty. Example: "gideon was called a mighty man of
            // valor by whom?" gives Courage and Strength.
            String[] strength = {" strength ", " brawn", " brute force", " courage", " durab", " energy", " fortitude", " hardiness", " health", " might", " muscle", " potency", " power", " robust", " stout", " strong", " tough", " vigor", " vitality"};
            // " fame" and " famous" overlap the famous list, " accomplish" overlaps knowledge, and
            // " prosper" overlaps abundance's "prosperity". Example: "who won the victory at
            // jericho?" contains " victor" and gets Success.
            String[] success = {" success", " easy street", " accomplish", " achieve", " attainment", " big hit", " fame", " famous", " fortune", " luxury", " profit", " prosper", " reward", " savvy", " triumph", " victor"};
            // " compassion" is shared with forgiveness, and " understanding" also matches wisdom's
            // " understand". Example: "jesus had compassion on the crowd" is written as
            // "Forgiveness, Sympathy".
            String[] sympathy = {" sympath", " compassion", " empathy", " feelings", " responsive", " sensitiv", " tenderness", " understanding", " warmheart"};
            // " thank" covers thanks, thankful and thanksgiving. " gratif" covers gratification,
            // which the joy list also holds. Example: "which leper returned to thank jesus?" gets
            // Thankful.
            String[] thankful = {" thank", " grateful", " beholden", " gratif", " indebted", " obliged", " pleased"};
            // " date" overlaps the dating list's "dat", and " future" overlaps future's " futur".
            // " chrono" covers chronicles, and " year" covers years. Example: "how many years did
            // israel wander?" gets Time.
            String[] time = {" time", " chrono", " clock", " date", " duration", " epoch", " era ", " eternity", " future", " hour", " infinity", " lifetime", " month", " present", " season", " tempo", " week", " year"};
            // " walk" covers walked and walking, and " tour" covers tours and tourist. Example:
            // "who walked on water?" contains " walked" and gets Travel.
            String[] travel = {" travel", " biking", " commut", " cruis", " drive", " driving", " excursion", " expedition", " flying", " seafar", " sightsee", " tour", " transit", " trek", " trip", " voyage", " walk"};
            // Two entries. " trust" covers trusted and trustworthy. Example: "in whom did david
            // trust?" contains " trust" before the question mark and gets Trust.
            String[] trust = {" trust", " reliance"};
            // " truth " needs a space after it, while " true", " fact" and " exact" are stems
            // covering truer, facts and exactly. Example: "which statement is true?" gets Truth.
            String[] truth = {" truth ", " actual", " exact", " fact", " genuine", " honest", " nitty-gritty", " true", " whole story"};
            // " war" has no trailing space, so it covers wars and warrior. " battl" covers battle
            // and battles. Example: "which giant did david fight?" contains " fight" and gets War.
            String[] war = {" war", " battl", " bloodshed", " combat", " fight", " hostil"};
            // The most overlapping list: it shares entries with knowledge, learning and sympathy.
            // " wise" covers wisely. Example: "who were the wise men?" gets Wisdom.
            String[] wisdom = {" wisdom", " wise", " acumen", " astuteness", " brains", " clear think", " comprehen", " discern", " enlighten", " information", " intelligen", " knowledge", " learn", " pruden", " shrewd", " understand"};
            // " job " needs a space on both sides. Rows are lowercased first, so "Job" as a name
            // matches too. Example: "who tested job with suffering?" is written as "Endurance,
            // Work".
            String[] work = {" work", " assignment", " daily grind", " elbow grease", " grindstone", " job ", " servitude", " undertak"};
            // Counts the labels written so far on the current line. Zero means the next label is
            // the first, so it gets no separator. The blocks run in the order of the arrays above,
            // which fixes the label order on every line.
            int numOfCategories = 0;
            // Reads rows from index 0 upward and stops at the first row whose first entry is null,
            // or after 20000 rows. Rows after a null are never read, and a null at row 0 leaves
            // the file empty. questionAndAnswer() is called again for every keyword test below.
            for (int x = 0; x < 20000 && parent.questionAndAnswer()[x][0] != null; x++) {
                // A linear scan of one keyword array. The first hit writes the label, and the
                // break skips the remaining entries, so a row gets each label at most once however
                // many entries match.
                for (int y = 0; y < abundance.length; y++) {
                    // Lowercases the row text and tests for a plain substring, with each keyword
                    // used exactly as written. A leading space therefore needs a space before the
                    // word, and a trailing space needs one after. An entry with a leading space
                    // cannot match the very first word of the text.
                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(abundance[y])) {
                        // The separator is written before every label except the first on a line,
                        // so a line never starts with ", ". For example, Marriage then
                        // Relationship are written as "Marriage, Relationship".
                        if (numOfCategories != 0) os.write(", ".getBytes());
                        // Writes the capitalized label, not the array name, as bytes in the
                        // platform default charset. This text is what appears in categories.txt.
                        os.write("Abundance".getBytes());
                        numOfCategories++;
                        break;
                    }
                }
                // At most 64 labels can be written per row, one per array, so the count stays far
                // below 200. This test and every nested one below pass on every row, and the
                // nesting only sets the order in which the lists are tried.
                if (numOfCategories <= 200) {
                    for (int y = 0; y < amazing.length; y++) {
                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(amazing[y])) {
                            if (numOfCategories != 0) os.write(", ".getBytes());
                            os.write("Amazing".getBytes());
                            numOfCategories++;
                            break;
                        }
                    }
                    if (numOfCategories <= 200) {
                        for (int y = 0; y < anger.length; y++) {
                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(anger[y])) {
                                if (numOfCategories != 0) os.write(", ".getBytes());
                                os.write("Anger".getBytes());
                                numOfCategories++;
                                break;
                            }
                        }
                        if (numOfCategories <= 200) {
                            for (int y = 0; y < attitude.length; y++) {
                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(attitude[y])) {
                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                    os.write("Attitude".getBytes());
                                    numOfCategories++;
                                    break;
                                }
                            }
                            if (numOfCategories <= 200) {
                                for (int y = 0; y < beauty.length; y++) {
                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(beauty[y])) {
                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                        os.write("Beauty".getBytes());
                                        numOfCategories++;
                                        break;
                                    }
                                }
                                if (numOfCategories <= 200) {
                                    for (int y = 0; y < best.length; y++) {
                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(best[y])) {
                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                            os.write("Best".getBytes());
                                            numOfCategories++;
                                            break;
                                        }
                                    }
                                    if (numOfCategories <= 200) {
                                        for (int y = 0; y < bereavement.length; y++) {
                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(bereavement[y])) {
                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                os.write("Bereavement".getBytes());
                                                numOfCategories++;
                                                break;
                                            }
                                        }
                                        if (numOfCategories <= 200) {
                                            for (int y = 0; y < change.length; y++) {
                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(change[y])) {
                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                    os.write("Change".getBytes());
                                                    numOfCategories++;
                                                    break;
                                                }
                                            }
                                            if (numOfCategories <= 200) {
                                                for (int y = 0; y < communication.length; y++) {
                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(communication[y])) {
                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                        os.write("Communication".getBytes());
                                                        numOfCategories++;
                                                        break;
                                                    }
                                                }
                                                if (numOfCategories <= 200) {
                                                    for (int y = 0; y < courage.length; y++) {
                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(courage[y])) {
                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                            os.write("Courage".getBytes());
                                                            numOfCategories++;
                                                            break;
                                                        }
                                                    }
                                                    if (numOfCategories <= 200) {
                                                        for (int y = 0; y < creativity.length; y++) {
                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(creativity[y])) {
                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                os.write("Creativity".getBytes());
                                                                numOfCategories++;
                                                                break;
                                                            }
                                                        }
                                                        if (numOfCategories <= 200) {
                                                            // Runs eleventh of the 64 blocks. Because "dat" is
                                                            // its first entry and matches inside words, this
                                                            // block hits more often than most; the check comes
                                                            // before Time's " date", so a row with " date" is
                                                            // labeled Dating first.
                                                            for (int y = 0; y < dating.length; y++) {
                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(dating[y])) {
                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                    os.write("Dating".getBytes());
                                                                    numOfCategories++;
                                                                    break;
                                                                }
                                                            }
                                                            if (numOfCategories <= 200) {
                                                                for (int y = 0; y < diligence.length; y++) {
                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(diligence[y])) {
                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                        os.write("Diligence".getBytes());
                                                                        numOfCategories++;
                                                                        break;
                                                                    }
                                                                }
                                                                if (numOfCategories <= 200) {
                                                                    for (int y = 0; y < dreams.length; y++) {
                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(dreams[y])) {
                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                            os.write("Dreams".getBytes());
                                                                            numOfCategories++;
                                                                            break;
                                                                        }
                                                                    }
                                                                    if (numOfCategories <= 200) {
                                                                        for (int y = 0; y < endurance.length; y++) {
                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(endurance[y])) {
                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                os.write("Endurance".getBytes());
                                                                                numOfCategories++;
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (numOfCategories <= 200) {
                                                                            for (int y = 0; y < equality.length; y++) {
                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(equality[y])) {
                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                    os.write("Equality".getBytes());
                                                                                    numOfCategories++;
                                                                                    break;
                                                                                }
                                                                            }
                                                                            if (numOfCategories <= 200) {
                                                                                for (int y = 0; y < experience.length; y++) {
                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(experience[y])) {
                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                        os.write("Experience".getBytes());
                                                                                        numOfCategories++;
                                                                                        break;
                                                                                    }
                                                                                }
                                                                                if (numOfCategories <= 200) {
                                                                                    for (int y = 0; y < failure.length; y++) {
                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(failure[y])) {
                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                            os.write("Failure".getBytes());
                                                                                            numOfCategories++;
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    if (numOfCategories <= 200) {
                                                                                        for (int y = 0; y < faith.length; y++) {
                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(faith[y])) {
                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                os.write("Faith".getBytes());
                                                                                                numOfCategories++;
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                        if (numOfCategories <= 200) {
                                                                                            for (int y = 0; y < family.length; y++) {
                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(family[y])) {
                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                    os.write("Family".getBytes());
                                                                                                    numOfCategories++;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                            if (numOfCategories <= 200) {
                                                                                                for (int y = 0; y < famous.length; y++) {
                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(famous[y])) {
                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                        os.write("Famous".getBytes());
                                                                                                        numOfCategories++;
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                if (numOfCategories <= 200) {
                                                                                                    for (int y = 0; y < fear.length; y++) {
                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(fear[y])) {
                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                            os.write("Fear".getBytes());
                                                                                                            numOfCategories++;
                                                                                                            break;
                                                                                                        }
                                                                                                    }
                                                                                                    if (numOfCategories <= 200) {
                                                                                                        for (int y = 0; y < forgiveness.length; y++) {
                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(forgiveness[y])) {
                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                os.write("Forgiveness".getBytes());
                                                                                                                numOfCategories++;
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                                                        if (numOfCategories <= 200) {
                                                                                                            for (int y = 0; y < freedom.length; y++) {
                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(freedom[y])) {
                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                    os.write("Freedom".getBytes());
                                                                                                                    numOfCategories++;
                                                                                                                    break;
                                                                                                                }
                                                                                                            }
                                                                                                            if (numOfCategories <= 200) {
                                                                                                                for (int y = 0; y < future.length; y++) {
                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(future[y])) {
                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                        os.write("Future".getBytes());
                                                                                                                        numOfCategories++;
                                                                                                                        break;
                                                                                                                    }
                                                                                                                }
                                                                                                                if (numOfCategories <= 200) {
                                                                                                                    for (int y = 0; y < greatness.length; y++) {
                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(greatness[y])) {
                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                            os.write("Greatness".getBytes());
                                                                                                                            numOfCategories++;
                                                                                                                            break;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                        // The Happiness block runs well before Positive,
                                                                                                                        // whose list contains the same entries, so on every
                                                                                                                        // line where this writes Happiness, a Positive label
                                                                                                                        // follows later unless the text matches nothing else
                                                                                                                        // in between.
                                                                                                                        for (int y = 0; y < happiness.length; y++) {
                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(happiness[y])) {
                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                os.write("Happiness".getBytes());
                                                                                                                                numOfCategories++;
                                                                                                                                break;
                                                                                                                            }
                                                                                                                        }
                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                            for (int y = 0; y < health.length; y++) {
                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(health[y])) {
                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                    os.write("Health".getBytes());
                                                                                                                                    numOfCategories++;
                                                                                                                                    break;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                for (int y = 0; y < home.length; y++) {
                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(home[y])) {
                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                        os.write("Home".getBytes());
                                                                                                                                        numOfCategories++;
                                                                                                                                        break;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                    for (int y = 0; y < hope.length; y++) {
                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(hope[y])) {
                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                            os.write("Hope".getBytes());
                                                                                                                                            numOfCategories++;
                                                                                                                                            break;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                        for (int y = 0; y < hospitality.length; y++) {
                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(hospitality[y])) {
                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                os.write("Hospitality".getBytes());
                                                                                                                                                numOfCategories++;
                                                                                                                                                break;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                            for (int y = 0; y < innocence.length; y++) {
                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(innocence[y])) {
                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                    os.write("Innocence".getBytes());
                                                                                                                                                    numOfCategories++;
                                                                                                                                                    break;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                for (int y = 0; y < inspirational.length; y++) {
                                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(inspirational[y])) {
                                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                        os.write("Inspirational".getBytes());
                                                                                                                                                        numOfCategories++;
                                                                                                                                                        break;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                                    for (int y = 0; y < jealousy.length; y++) {
                                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(jealousy[y])) {
                                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                            os.write("Jealousy".getBytes());
                                                                                                                                                            numOfCategories++;
                                                                                                                                                            break;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                                        for (int y = 0; y < joy.length; y++) {
                                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(joy[y])) {
                                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                os.write("Joy".getBytes());
                                                                                                                                                                numOfCategories++;
                                                                                                                                                                break;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                                            for (int y = 0; y < knowledge.length; y++) {
                                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(knowledge[y])) {
                                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                    os.write("Knowledge".getBytes());
                                                                                                                                                                    numOfCategories++;
                                                                                                                                                                    break;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                                for (int y = 0; y < leadership.length; y++) {
                                                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(leadership[y])) {
                                                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                        os.write("Leadership".getBytes());
                                                                                                                                                                        numOfCategories++;
                                                                                                                                                                        break;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                                                    for (int y = 0; y < learning.length; y++) {
                                                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(learning[y])) {
                                                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                            os.write("Learning".getBytes());
                                                                                                                                                                            numOfCategories++;
                                                                                                                                                                            break;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                                                        for (int y = 0; y < light.length; y++) {
                                                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(light[y])) {
                                                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                os.write("Light".getBytes());
                                                                                                                                                                                numOfCategories++;
                                                                                                                                                                                break;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                                                            for (int y = 0; y < love.length; y++) {
                                                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(love[y])) {
                                                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                    os.write("Love".getBytes());
                                                                                                                                                                                    numOfCategories++;
                                                                                                                                                                                    break;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                                                for (int y = 0; y < marriage.length; y++) {
                                                                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(marriage[y])) {
                                                                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                        os.write("Marriage".getBytes());
                                                                                                                                                                                        numOfCategories++;
                                                                                                                                                                                        break;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                                                                    for (int y = 0; y < motivational.length; y++) {
                                                                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(motivational[y])) {
                                                                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                            os.write("Motivational".getBytes());
                                                                                                                                                                                            numOfCategories++;
                                                                                                                                                                                            break;
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                                                                        for (int y = 0; y < music.length; y++) {
                                                                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(music[y])) {
                                                                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                os.write("Music".getBytes());
                                                                                                                                                                                                numOfCategories++;
                                                                                                                                                                                                break;
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                                                                            for (int y = 0; y < nature.length; y++) {
                                                                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(nature[y])) {
                                                                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                    os.write("Nature".getBytes());
                                                                                                                                                                                                    numOfCategories++;
                                                                                                                                                                                                    break;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                                                                for (int y = 0; y < parenting.length; y++) {
                                                                                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(parenting[y])) {
                                                                                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                        os.write("Parenting".getBytes());
                                                                                                                                                                                                        numOfCategories++;
                                                                                                                                                                                                        break;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                                                                                    for (int y = 0; y < patience.length; y++) {
                                                                                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(patience[y])) {
                                                                                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                            os.write("Patience".getBytes());
                                                                                                                                                                                                            numOfCategories++;
                                                                                                                                                                                                            break;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                                                                                        for (int y = 0; y < peace.length; y++) {
                                                                                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(peace[y])) {
                                                                                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                os.write("Peace".getBytes());
                                                                                                                                                                                                                numOfCategories++;
                                                                                                                                                                                                                break;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                                                                                            // This block sits right after Peace and before
                                                                                                                                                                                                            // Power. Since its list holds the whole happiness
                                                                                                                                                                                                            // list plus four more entries, it hits on every row
                                                                                                                                                                                                            // the Happiness block hit, and also on rows with "
                                                                                                                                                                                                            // perfect", " affirm", " confiden" or " positive ".
                                                                                                                                                                                                            for (int y = 0; y < positive.length; y++) {
                                                                                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(positive[y])) {
                                                                                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                    os.write("Positive".getBytes());
                                                                                                                                                                                                                    numOfCategories++;
                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                                                                                for (int y = 0; y < power.length; y++) {
                                                                                                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(power[y])) {
                                                                                                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                        os.write("Power".getBytes());
                                                                                                                                                                                                                        numOfCategories++;
                                                                                                                                                                                                                        break;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                                                                                                    for (int y = 0; y < relationship.length; y++) {
                                                                                                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(relationship[y])) {
                                                                                                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                            os.write("Relationship".getBytes());
                                                                                                                                                                                                                            numOfCategories++;
                                                                                                                                                                                                                            break;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                                                                                                        for (int y = 0; y < respect.length; y++) {
                                                                                                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(respect[y])) {
                                                                                                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                os.write("Respect".getBytes());
                                                                                                                                                                                                                                numOfCategories++;
                                                                                                                                                                                                                                break;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                                                                                                            for (int y = 0; y < sad.length; y++) {
                                                                                                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(sad[y])) {
                                                                                                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                    os.write("Sad".getBytes());
                                                                                                                                                                                                                                    numOfCategories++;
                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                                                                                                for (int y = 0; y < smile.length; y++) {
                                                                                                                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(smile[y])) {
                                                                                                                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                        os.write("Smile".getBytes());
                                                                                                                                                                                                                                        numOfCategories++;
                                                                                                                                                                                                                                        break;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                                                                                                                    for (int y = 0; y < strength.length; y++) {
                                                                                                                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(strength[y])) {
                                                                                                                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                            os.write("Strength".getBytes());
                                                                                                                                                                                                                                            numOfCategories++;
                                                                                                                                                                                                                                            break;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                                                                                                                        for (int y = 0; y < success.length; y++) {
                                                                                                                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(success[y])) {
                                                                                                                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                os.write("Success".getBytes());
                                                                                                                                                                                                                                                numOfCategories++;
                                                                                                                                                                                                                                                break;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                                                                                                                            for (int y = 0; y < sympathy.length; y++) {
                                                                                                                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(sympathy[y])) {
                                                                                                                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                    os.write("Sympathy".getBytes());
                                                                                                                                                                                                                                                    numOfCategories++;
                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                for (int y = 0; y < thankful.length; y++) {
                                                                                                                                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(thankful[y])) {
                                                                                                                                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                        os.write("Thankful".getBytes());
                                                                                                                                                                                                                                                        numOfCategories++;
                                                                                                                                                                                                                                                        break;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                    for (int y = 0; y < time.length; y++) {
                                                                                                                                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(time[y])) {
                                                                                                                                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                            os.write("Time".getBytes());
                                                                                                                                                                                                                                                            numOfCategories++;
                                                                                                                                                                                                                                                            break;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                        for (int y = 0; y < travel.length; y++) {
                                                                                                                                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(travel[y])) {
                                                                                                                                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                                os.write("Travel".getBytes());
                                                                                                                                                                                                                                                                numOfCategories++;
                                                                                                                                                                                                                                                                break;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                            for (int y = 0; y < trust.length; y++) {
                                                                                                                                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(trust[y])) {
                                                                                                                                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                                    os.write("Trust".getBytes());
                                                                                                                                                                                                                                                                    numOfCategories++;
                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                                for (int y = 0; y < truth.length; y++) {
                                                                                                                                                                                                                                                                    if (parent.questionAndAnswer()[x][0].toLowerCase().contains(truth[y])) {
                                                                                                                                                                                                                                                                        if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                                        os.write("Truth".getBytes());
                                                                                                                                                                                                                                                                        numOfCategories++;
                                                                                                                                                                                                                                                                        break;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                                    for (int y = 0; y < war.length; y++) {
                                                                                                                                                                                                                                                                        if (parent.questionAndAnswer()[x][0].toLowerCase().contains(war[y])) {
                                                                                                                                                                                                                                                                            if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                                            os.write("War".getBytes());
                                                                                                                                                                                                                                                                            numOfCategories++;
                                                                                                                                                                                                                                                                            break;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                                        for (int y = 0; y < wisdom.length; y++) {
                                                                                                                                                                                                                                                                            if (parent.questionAndAnswer()[x][0].toLowerCase().contains(wisdom[y])) {
                                                                                                                                                                                                                                                                                if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                                                os.write("Wisdom".getBytes());
                                                                                                                                                                                                                                                                                numOfCategories++;
                                                                                                                                                                                                                                                                                break;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                                            for (int y = 0; y < work.length; y++) {
                                                                                                                                                                                                                                                                                if (parent.questionAndAnswer()[x][0].toLowerCase().contains(work[y])) {
                                                                                                                                                                                                                                                                                    if (numOfCategories != 0) os.write(", ".getBytes());
                                                                                                                                                                                                                                                                                    os.write("Work".getBytes());
                                                                                                                                                                                                                                                                                    numOfCategories++;
                                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                            if (numOfCategories <= 200) {
                                                                                                                                                                                                                                                                                // Reached for every row, because the count never
                                                                                                                                                                                                                                                                                // exceeds 64. Ends the line with "~~" and a newline,
                                                                                                                                                                                                                                                                                // or writes "none~~" when no label matched. Example:
                                                                                                                                                                                                                                                                                // "which king was famous for his wisdom?" becomes
                                                                                                                                                                                                                                                                                // "Famous, Success, Wisdom~~".
                                                                                                                                                                                                                                                                                if (numOfCategories == 0) os.write("none~~\n".getBytes());
                                                                                                                                                                                                                                                                                else os.write("~~\n".getBytes());
                                                                                                                                                                                                                                                                                // Resets the count so the next row starts with no
                                                                                                                                                                                                                                                                                // separator. This is the only place the counter goes
                                                                                                                                                                                                                                                                                // back to zero, and it must run before the next
                                                                                                                                                                                                                                                                                // row's first block.
                                                                                                                                                                                                                                                                                numOfCategories = 0;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached once the row loop ends, at a null first entry or after 20000 rows.
            // categories.txt then holds one line per row read, in row order.
            os.close();
        } catch (IOException e) {
            // Logs at warn level with the exception's stack trace. Rows after the failed write are
            // not written, and the constructor continues.
            Log.w("PreProcessor", "Error writing category file" + categoriesFile, e);
        }
    }

    /**
     * Writes the numbers 0 to MainActivity.NUM_OF_QUESTIONS - 1, one per line, in the order each
     * is first drawn, skipping repeats. If every value turns up within 150000 draws, the file
     * holds a full random permutation; otherwise it holds only the distinct values drawn. A second
     * pass then appends "***" lines for slots holding 20000 or more.
     */
    private void createRandomNumbers() {
        // Prints a marker to standard output. On Android, System.out is routed to the system log.
        System.out.println("random numbers");
        try {
            // Creates or truncates randomNumbers.txt, so each construction replaces the previous
            // order completely.
            OutputStream os = new FileOutputStream(randomNumbersFile);
            // Java zero-fills the array. Slots 0 to count - 1 hold the values written, in order.
            int temp[] = new int[150000];
            // duplicateNum is reset for each draw in the first loop, and foundNum for each slot in
            // the second loop; neither carries over between iterations.
            boolean duplicateNum, foundNum;
            // count is both the number of distinct values written and the next free slot in temp.
            // Before each store it is at most x, so temp[count] stays within the 150000 slots.
            int rand, x, y, count = 0;
            // At most 150000 draws. Example with a bound of 3: the draws 2, 2, 0, 1 write "2",
            // skip the repeat, then write "0" and "1". The count then reaches 3, and the loop
            // stops after four draws.
            for (x = 0; x < 150000; x++) {
                // Cleared for each draw, so a repeat found for one draw does not block the next.
                duplicateNum = false;
                // nextInt(NUM_OF_QUESTIONS) returns 0 to 1097 inclusive, so at most 1098 different
                // values can be written.
                rand = randomGenerator.nextInt(MainActivity.NUM_OF_QUESTIONS);
                // Compares the draw with every value written so far, up to 1098 comparisons per
                // draw.
                for (y = 0; y < count; y++) {
                    // A match means this value was already written, so the draw is dropped. The
                    // break ends the scan early.
                    if (rand == temp[y]) {
                        duplicateNum = true;
                        break;
                    }
                }
                // Only a value not seen before is stored and written, so each number appears at
                // most once in the first part of the file.
                if (!duplicateNum) {
                    // Stored before count grows, so the duplicate scan for later draws includes
                    // this value.
                    temp[count] = rand;
                    count++;
                    // Written as decimal text followed by a newline, giving one number per line in
                    // draw order.
                    os.write(String.valueOf(rand).getBytes());
                    os.write("\n".getBytes());
                }
                // Stops once all 1098 values are written. Otherwise all 150000 draws are made.
                if (count >= MainActivity.NUM_OF_QUESTIONS) break;
            }
            // Second pass over the first 20000 slots of temp. Slots past count still hold the zero
            // the array was filled with. Slots at index 20000 and above are not examined.
            for (y = 0; y < 20000; y++) {
                foundNum = false;
                // Counts x upward until it equals temp[y]. A value from 0 to 19999 is found when x
                // reaches it, so a slot holding a larger value costs more comparisons.
                for (x = 0; x < 20000; x++) {
                    if (x == temp[y]) {
                        foundNum = true;
                        break;
                    }
                }
                // Taken only when temp[y] is 20000 or more, since nextInt never returns a negative
                // number. x has then run to 20000, so the line written is "***20000", not the
                // value itself. With a bound of 20000 or less, nothing is written here.
                if (!foundNum) {
                    os.write("***".getBytes());
                    os.write(String.valueOf(x).getBytes());
                    os.write("\n".getBytes());
                }
            }
            // Closes after both passes. The file then holds the drawn numbers, followed by any
            // "***20000" lines.
            os.close();
        } catch (IOException e) {
            // Logs at warn level with the exception. The constructor still goes on to
            // createCategoryFile().
            Log.w("PreProcessor", "Error writing random numbers file" + randomNumbersFile, e);
        }
    }

    /**
     * Writes the shared christianQuotes array to christianQuotes.txt, one entry per line, stopping
     * at the first null slot. With the array as init() leaves it, every slot is null, so the file
     * is created with no content.
     */
    private void createchristianQuotesFile() {
        // The path is built here on each call rather than kept in a field, in the same external
        // files directory as the other files.
        File christianQuotesFile = new File(parent.getExternalFilesDir(null), "christianQuotes.txt");
        try {
            // Creates or truncates the file, so earlier contents are replaced even when no quote
            // is written.
            OutputStream os = new FileOutputStream(christianQuotesFile);
            // Bounded by the array length, which init() sets to 20000.
            for (int i = 0; i < christianQuotes.length; i++) {
                // Entries are expected to fill the array from index 0. An entry placed after a
                // null gap is never written.
                if (christianQuotes[i] != null) {
                    // getBytes() encodes in the platform default charset. Each entry is followed
                    // by a newline, so an entry that itself holds a newline spans several lines of
                    // the file.
                    os.write(christianQuotes[i].getBytes());
                    os.write("\n".getBytes());
                } else {
                    // Stops at the first null, so the file holds only the leading run of non-null
                    // entries.
                    break;
                }
            }
            os.close();
        } catch (IOException e) {
            // Logs the failure at warn level with the exception; nothing is rethrown to the
            // caller.
            Log.w("PreProcessor", "Error writing encouraging quotes file" + christianQuotesFile, e);
        }
    }
}
