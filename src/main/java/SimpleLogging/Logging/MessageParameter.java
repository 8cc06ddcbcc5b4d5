package SimpleLogging.Logging;

/**
 * A describes a single {@link MessageEntry}.
 * There are predefined constructor calls for most datatypes.
 * Every constructor requires a name that will be inserted before the value.
 */
@SuppressWarnings("unused")
public class MessageParameter extends MessageEntry{
    //Constructors for with name

    /**
     *
     * @param name name of your value (inserted as " name= value")
     * @param value double value to insert
     */
    public MessageParameter(String name, double value) {
        // The leading space separates this entry from the one before it when entries are joined.
        // For example, ("x", 0.5) gives " x= 0.5".
        this.name=" "+name+"= "+String.valueOf(value);
    }

    /**
     *
     * @param name name of your value (inserted as " name= value")
     * @param value long value to insert
     */
    public MessageParameter(String name, long value) {
        this.name=" "+name+"= "+String.valueOf(value);
    }

    /**
     *
     * @param name name of your value (inserted as " name= value")
     * @param value int value to insert
     */
    public MessageParameter(String name, int value) {
        // String concatenation converts the int the same way String.valueOf would, so ("n", 3)
        // gives " n= 3".
        this.name=" "+name+"= "+value;
    }

    /**
     *
     * @param name name of your value (inserted as " name= value")
     * @param value String value to insert
     */
    public MessageParameter(String name, String value) {
        this.name=" "+name+"= "+value;
    }

    /**
     *
     * @param name name of your value (inserted as " name= value")
     * @param value Boolean value to insert
     */
    public MessageParameter(String name, Boolean value) {
        // A null Boolean is concatenated as the text "null".
        this.name=" "+name+"= "+value;
    }

    //Constructors without name

    /**
     *
     * @param value double value to insert
     */
    public MessageParameter(double value) {
        this.name=" "+String.valueOf(value);
    }

    /**
     *
     * @param value long value to insert
     */
    public MessageParameter(long value) {
        this.name=" "+String.valueOf(value);
    }

    /**
     *
     * @param value int value to insert
     */
    public MessageParameter(int value) {
        // Even without a name, the leading space is kept, so 3 gives " 3".
        this.name=" "+String.valueOf(value);
    }

    /**
     *
     * @param value String value to insert
     */
    public MessageParameter(String value) {
        // This is the one-argument String form, so "param" becomes " param" with no "=" added.
        this.name=" "+value;
    }

    /**
     *
     * @param value boolean value to insert
     */
    public MessageParameter(boolean value) {
        this.name=" "+value;
    }

}
