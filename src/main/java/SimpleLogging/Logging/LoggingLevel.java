package SimpleLogging.Logging;

/**
 * A extended {@link MessageEntry}, that acts as a identifier for a larger context.
 * Helps to filter logging messages more easily because the origin is now know to the console.
 */
@SuppressWarnings("unused")
public class LoggingLevel extends MessageEntry{

    /**
     * This field hides the package field inherited from MessageEntry, which stays null here.
     */
    private String name;

    /**
     * Create a new LoggingLevel incl. a name.
     * The name will be the identifier for this context and it will be used in the call {@link LoggingLevel#get()}
     * @param name Name of the identifier
     */
    public LoggingLevel(String name){
        this.name=name;
    }

    /**
     * @return Returns the formatted name in the following format: [name]:
     */
    @Override
    public String get() {
        // Reads only the field above, e.g. "Test" gives "[Test]:".
        return "["+name+"]:";
    }
}
