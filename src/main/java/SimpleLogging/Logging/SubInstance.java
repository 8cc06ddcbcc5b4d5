/*
 * Holds a public name and formats it as a bracketed label.
 */
package SimpleLogging.Logging;

@Deprecated
public class SubInstance{

    public String name;

    public SubInstance(String name){
        this.name=name;
    }

    public String get() {
        return "["+name+"]:";
    }
}
