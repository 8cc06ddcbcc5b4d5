package SimpleLogging.Logging;

/**
 * A action or operation that the user can initiate or the program does is described with this{@link MessageEntry}.
 */
@SuppressWarnings("unused")
public class ActionMessage extends MessageEntry{
    /**
     * Create a new Action description
     * @param name String that will be inserted into the debug message
     */
    public ActionMessage(String name){
        // The text is stored unchanged, so get() returns it exactly as given.
        this.name=name;
    }

}
