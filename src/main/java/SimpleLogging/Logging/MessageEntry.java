package SimpleLogging.Logging;

/**
 * Describes a single entry in the message.
 * It will be transformed into a String when the message is getting built (The call {@link MessageEntry#get()}).
 * It will be inserted after the previous entry.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class MessageEntry {

    // Package-private so subclasses in this package fill it in their constructors.
    String name;

    /**
     * Method will be evaluated to generate the String representation.
     * Use calls to String.valueOf to generate the value for datatypes as:
     * <ul>
     *     <li>float</li>
     *     <li>double</li>
     *     <li>long</li>
     *     <li>int</li>
     *     <li>boolean</li>
     *     <li>...</li>
     * </ul>
     *
     * @return String representation of this entry
     */
    public String get(){
        // Returns null if no constructor set the field.
        return name;
    }
}
