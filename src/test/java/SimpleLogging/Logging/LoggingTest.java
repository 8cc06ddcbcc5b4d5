/*
 * Tests the static Logging library by sending System.out into an in-memory buffer, calling the
 * printing and string-returning builders, and comparing the text with every timestamp replaced by
 * [t]. Each test starts with a fresh buffer and colors off. Afterwards restore() puts back the
 * console stream and turns colors, log and debug output back on. Mutes are counted and are not
 * cleared there, so every test that mutes a level unmutes it before it ends. printed() reads and
 * clears the buffer, so each assertion covers only output since the previous call.
 */
package SimpleLogging.Logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The library's state is static, so each test puts back what it changed.
 */
public class LoggingTest {
    private static final LoggingLevel MAIN = new LoggingLevel("Main");
    private static final LoggingLevel SUB = new LoggingLevel("Sub");
    private static final ActionMessage ACT = new ActionMessage("act");

    /**
     * Read when the test instance is built, before capture() swaps System.out, so restore() can
     * put the real console back.
     */
    private final PrintStream console = System.out;
    private ByteArrayOutputStream captured;

    @BeforeEach
    void capture(){
        captured = new ByteArrayOutputStream();
        // Everything the library prints now lands in captured instead of the console.
        System.setOut(new PrintStream(captured, true));
        // With colors off the expected strings can be plain text; tests that check escape
        // sequences turn colors on themselves.
        Logging.disableColors();
    }

    @AfterEach
    void restore(){
        System.setOut(console);
        Logging.enableColors();
        Logging.enableLog();
        Logging.enableDebug();
    }

    /** The text with each timestamp written as [t]. */
    private static String untimed(String text){
        // Four bracketed digit groups joined by colons, such as [9:05:12:300], become [t], so
        // expected lines do not depend on the clock.
        return text.replaceAll("\\[\\d+:\\d+:\\d+:\\d+\\]", "[t]");
    }

    /** What was printed since the last call, untimed. */
    private String printed(){
        String text = untimed(captured.toString());
        // Clearing the buffer here makes the next printed() call return only newer output.
        captured.reset();
        return text;
    }

    @Test
    void logLinesOfEachForm(){
        Logging.buildLogMessage(MAIN, ACT);
        // A named parameter prints as name, "=", a space and the value, so n with 3 gives " n= 3".
        Logging.buildLogMessage(MAIN, ACT, new MessageParameter("n", 3));
        Logging.buildLogMessage(MAIN, ACT, new MessageParameter[]{new MessageParameter("x", 0.5), new MessageParameter("b", Boolean.TRUE)});
        // An empty parameter array prints the same line as no parameters at all.
        Logging.buildLogMessage(MAIN, ACT, new MessageParameter[]{});
        Logging.buildLogMessage(MAIN, new LoggingLevel[]{SUB}, ACT);
        // An unnamed parameter prints its value alone, so 7L appears as " 7".
        Logging.buildLogMessage(MAIN, new LoggingLevel[]{SUB}, ACT, new MessageParameter[]{new MessageParameter("s", "v"), new MessageParameter(7L)});
        // a sublevel after the first action is neither printed nor checked
        Logging.buildLogMessage(MAIN, SUB, ACT, new MessageParameter(false), new LoggingLevel("Late"));
        assertEquals("[t][Log][Main]:act\n"
                + "[t][Log][Main]:act n= 3\n"
                + "[t][Log][Main]:act x= 0.5 b= true\n"
                + "[t][Log][Main]:act\n"
                + "[t][Log][Main]:[Sub]:act\n"
                + "[t][Log][Main]:[Sub]:act s= v 7\n"
                + "[t][Log][Main]:[Sub]:act false\n", printed());
    }

    @Test
    void debugLinesFollowTheDebugSwitch(){
        Logging.buildDebugMessage(MAIN, ACT);
        Logging.buildDebugMessage(MAIN, SUB, ACT, new MessageParameter("n", 1));
        assertEquals("[t][Debug][Main]:act\n[t][Debug][Main]:[Sub]:act n= 1\n", printed());

        // Turning debug off drops debug lines from both overloads, while the log line below still
        // prints.
        Logging.disableDebug();
        Logging.buildDebugMessage(MAIN, ACT);
        Logging.buildDebugMessage(MAIN, new LoggingLevel[]{SUB}, ACT);
        Logging.buildLogMessage(MAIN, ACT);
        assertEquals("[t][Log][Main]:act\n", printed());

        Logging.enableDebug();
        Logging.buildDebugMessage(MAIN, ACT);
        assertEquals("[t][Debug][Main]:act\n", printed());
    }

    @Test
    void mutingDropsLinesUntilUnmuted(){
        Logging.mute(MAIN);
        Logging.mute(SUB);
        // Throws away anything the mute calls printed, so the assertion below sees only the
        // builders' output.
        printed();
        Logging.buildLogMessage(MAIN, ACT);
        // A muted sublevel drops the line even though its main level is not muted.
        Logging.buildLogMessage(new LoggingLevel("Other"), new LoggingLevel[]{SUB}, ACT, new MessageParameter[]{});
        Logging.buildLogMessage(new LoggingLevel("Other"), SUB, ACT);
        Logging.unmute(MAIN);
        Logging.unmute(SUB);
        assertEquals("", printed());

        Logging.buildLogMessage(MAIN, new LoggingLevel[]{SUB}, ACT);
        assertEquals("[t][Log][Main]:[Sub]:act\n", printed());

        // muted twice needs two unmutes
        Logging.mute(MAIN);
        Logging.mute(MAIN);
        Logging.unmute(MAIN);
        // Each mute adds one to a count, so one unmute after two mutes still leaves the level
        // muted.
        assertTrue(Logging.isMuted(MAIN));
        Logging.unmute(MAIN);
        assertFalse(Logging.isMuted(MAIN));

        printed();
        LoggingLevel never = new LoggingLevel("Never");
        Logging.unmute(never);
        // Unmuting a level that was never muted prints a notice under the level Logging and leaves
        // the level unmuted.
        assertEquals("[t][Log][Logging]:can not unmute  [Never]:\n", printed());
        assertFalse(Logging.isMuted(never));
    }

    @Test
    void mutedSublevelDropsDebugLinesBuiltFromEntries(){
        Logging.mute(SUB);
        printed();
        Logging.buildDebugMessage(MAIN, SUB, ACT);
        // The string builder honours mutes too and returns an empty string instead of a line.
        String line = Logging.LogStrings.buildDebugMessage(MAIN, SUB, ACT);
        Logging.unmute(SUB);
        assertEquals("", printed());
        assertEquals("", line);

        Logging.buildDebugMessage(MAIN, SUB, ACT);
        assertEquals("[t][Debug][Main]:[Sub]:act\n", printed());
        assertTrue(Logging.LogStrings.buildDebugMessage(MAIN, SUB, ACT).contains("[Sub]:"));
    }

    @Test
    void colorsAndLogSwitch(){
        Logging.enableColors();
        Logging.buildLogMessage(MAIN, ACT);
        // With colors on, escape sequences wrap the timestamp and tag, the level and the action,
        // and a final reset follows the action.
        assertEquals("\u001B[1;92m[t][Log]\u001B[0m\u001B[1;94m[Main]:\u001B[0;33mact\u001B[0m\n", printed());

        Logging.disableColors();
        // Turning the log switch off drops both log overloads, but debug lines still print.
        Logging.disableLog();
        Logging.buildLogMessage(MAIN, ACT);
        Logging.buildLogMessage(MAIN, SUB, ACT);
        Logging.buildDebugMessage(MAIN, ACT);
        assertEquals("[t][Debug][Main]:act\n", printed());
    }

    @Test
    void secondStartTimeKeepsTheFirst(){
        Logging.setStartTime();
        String first = printed();
        Logging.setStartTime();
        assertTrue(first.startsWith("[t][Log][Logging]:setting startTime time= "));
        // The second call prints the same line, including the same start time value, which shows
        // the first start time is kept.
        assertEquals(first, printed());
    }

    @Test
    void logStringsReturnTheColouredLineOrNothing(){
        // capture() turned colors off, yet the returned line is still coloured, and it has no
        // trailing newline.
        assertEquals("\u001B[1;92m[t][Log]\u001B[0m\u001B[1;94m[Main]:\u001B[0;33mact\u001B[0m",
                untimed(Logging.LogStrings.buildLogMessage(MAIN, ACT)));
        assertTrue(Logging.LogStrings.buildDebugMessage(MAIN, ACT).contains("[Debug]"));

        Logging.mute(MAIN);
        String line = Logging.LogStrings.buildLogMessage(MAIN, ACT);
        Logging.unmute(MAIN);
        assertEquals("", line);

        Logging.disableLog();
        Logging.disableDebug();
        // With both switches off, both string builders return an empty string.
        assertEquals("", Logging.LogStrings.buildLogMessage(MAIN, ACT, new MessageParameter("n", 1)));
        assertEquals("", Logging.LogStrings.buildDebugMessage(MAIN, ACT));
    }

    @Test
    void nullMainLevelNamesTheCallingClass(){
        // A null main level is replaced by the fully qualified name of the class that made the
        // call.
        Logging.buildLogMessage(null, ACT);
        assertEquals("[t][Log][SimpleLogging.Logging.LoggingTest]:act\n", printed());
        assertTrue(Logging.LogStrings.buildLogMessage(null, ACT).contains("[SimpleLogging.Logging.LoggingTest]:"));
    }

    @Test
    @SuppressWarnings("deprecation")
    void deprecatedPrinters(){
        Logging.mlvlnstance("A");
        Logging.underInstance(new SubInstance("B").name);
        Logging.action("x");
        // The three calls print pieces of one line: two coloured level tags, then the coloured
        // action and a newline.
        assertEquals("\u001B[1;94m[A]:\u001B[0m\u001B[1;94m[B]:\u001B[0m\u001B[0;33mx\u001B[0m\n", printed());
        assertEquals("[B]:", new SubInstance("B").get());
    }

    @Test
    void demo(){
        try{
            SimpleLogging.Logging.Test.main(new String[]{});
        }finally{
            // The two unmutes run even if main throws, so a level named Logging that is still
            // muted does not silence later tests.
            Logging.unmute(new LoggingLevel("Logging"));
            Logging.unmute(new LoggingLevel("Logging"));
        }
        String out = printed();
        assertTrue(out.contains("init"));
        assertTrue(out.contains("should now be sent"));
        assertFalse(out.contains("should be muted"));
    }
}
