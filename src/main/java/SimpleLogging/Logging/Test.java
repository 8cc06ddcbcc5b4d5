/*
 * Demonstrates Logging by sending debug and log messages while toggling muting and colors, so each
 * message is issued under whatever settings the preceding calls left.
 */
package SimpleLogging.Logging;

/**
 * Test and Demo Class
 */
public class Test {
    /**
     * One shared instance is passed to mute, unmute and the debug calls.
     */
    private static final LoggingLevel MAINLEVEL = new LoggingLevel("Test");

    /**
     * Main method
     *
     * @param args should be empty
     */
    public static void main(String[] args) {
        Logging.setStartTime();
        Logging.disableColors();
        Logging.mute(new LoggingLevel("Logging"));

        Logging.buildDebugMessage(MAINLEVEL, new ActionMessage("init"));

        //Mute the mainLevel
        Logging.mute(new LoggingLevel("Logging"));
        Logging.mute(MAINLEVEL);
        Logging.buildDebugMessage(MAINLEVEL, new ActionMessage("should be muted"));

        //Unmute mainLevel
        Logging.unmute(MAINLEVEL);
        Logging.buildDebugMessage(MAINLEVEL, new ActionMessage("should now be sent"));
        // The entries yield "this", " param", "is" and " 3", and only the parameters carry their
        // own leading space.
        Logging.buildLogMessage(null, new ActionMessage("this"), new MessageParameter("param"), new ActionMessage("is"), new MessageParameter(3));
        Logging.enableColors();
        Logging.buildLogMessage(null,  new ActionMessage("this"));
    }
}
