/*
 * Builds timestamped, optionally ANSI-colored log and debug lines from a main level, optional sub
 * levels, an action text and parameters. The outer static methods print these lines to standard
 * output, while LogStrings returns them as strings. All methods share static switches for colors,
 * logging and debug output, a list of muted level names, and a start time that the timestamp
 * prefix measures from. Each build method turns a null main level into one named after the calling
 * class, stops early (printing nothing or returning an empty string) when a muted level is
 * involved, then joins prefix, level names, action and parameters. setStartTime should run before
 * other logging so that timestamps count from that point.
 */
package SimpleLogging.Logging;

import java.util.ArrayList;

public class Logging{
	/**
	 * Controls whether the printing build methods and their timestamp prefixes add ANSI escape
	 * codes; LogStrings and the deprecated helpers always add them regardless.
	 */
	private static boolean COLOR_MODE = true;
	/**
	 * Gates every buildDebugMessage overload: the printing ones print nothing and the LogStrings
	 * ones return an empty string when false.
	 */
	private static boolean DEBUG_MODE = true;
	/**
	 * Gates every buildLogMessage overload in the same way, independently of DEBUG_MODE.
	 */
	private static boolean LOGGING_MODE = true;
	/**
	 * Zero means unset. Until setStartTime runs, the elapsed time is the raw System.nanoTime
	 * value, whose origin is arbitrary, so the printed clock has no fixed meaning.
	 */
	private static long startTime = 0;

    /**
     * Main level for this class's own messages about muting, unmuting and the start time; those
     * messages obey the same mute list and LOGGING_MODE as any other.
     */
    private static final LoggingLevel MAINLEVEL = new LoggingLevel("Logging");

	/**
	 * Muting is keyed by the string each level's get() returns, so two different LoggingLevel
	 * objects that return the same string are muted together. Entries may repeat.
	 */
	private static ArrayList<String> mutedLevels = new ArrayList<String>();

	public static void enableDebug(){
		DEBUG_MODE = true;
	}

	public static void disableDebug(){
		DEBUG_MODE = false;
	}

	public static void enableColors(){
		COLOR_MODE = true;
	}

	public static void disableColors(){
		COLOR_MODE = false;
	}

	/**
	 * Affects only buildLogMessage output; debug output keeps following DEBUG_MODE.
	 */
	public static void enableLog(){
		LOGGING_MODE = true;
	}

	public static void disableLog(){
		LOGGING_MODE = false;
	}

	/**
	 * Adds the name with no duplicate check, so a level muted twice must be unmuted twice. The
	 * confirmation is logged after adding, so muting a level whose name equals MAINLEVEL's
	 * suppresses its own confirmation.
	 */
	public static void mute(LoggingLevel level){
		mutedLevels.add(level.get());
		
		// The one-element array selects the action-plus-parameter-array overload rather than the
		// varargs one.
		Logging.buildLogMessage(Logging.MAINLEVEL,new ActionMessage("muting "),new MessageParameter[]{new MessageParameter(level.get())});
	}

	/**
	 * When the level is not muted, a "can not unmute" line is logged through the three-argument
	 * overload and nothing else happens; a successful unmute prints nothing.
	 */
	public static void unmute(LoggingLevel level){
		if(!(mutedLevels.contains(level.get()))){
			Logging.buildLogMessage(Logging.MAINLEVEL,new ActionMessage("can not unmute "),
                    new MessageParameter(level.get()));
		}else{
			// ArrayList.remove(Object) drops only the first equal entry, so a name added twice
			// stays muted after one call.
			mutedLevels.remove(level.get());
		}
	}

	/**
	 * Compares by the string from get(), using the list's equals-based contains.
	 */
	public static boolean isMuted(LoggingLevel level){
		return mutedLevels.contains(level.get());
	}

	/**
	 * True when at least one element is muted; an empty array gives false. The whole array is
	 * scanned even after a match, and a null element throws NullPointerException on get().
	 */
	private static boolean isMuted(LoggingLevel[] levels){
		boolean muted = false;
		for (int i = 0; i<levels.length;i++ ){
			if(mutedLevels.contains(levels[i].get())){
				muted = true;
			}
		}
		return muted;
	}

	/**
	 * The deprecated helpers print directly, always colored, with no timestamp, and ignore
	 * COLOR_MODE, both mode flags and the mute list.
	 */
	@Deprecated
	public static void mlvlnstance(String name){
		System.out.print("\u001B[1;94m[" + name + "]:\u001B[0m");
	}

	@Deprecated
	public static void underInstance(String name){
		System.out.print("\u001B[1;94m[" + name + "]:\u001B[0m");
	}

	@Deprecated
	public static void action(String action){
		System.out.print("\u001B[0;33m" + action + "\u001B[0m");
		System.out.println("");
	}

	/**
	 * Formats elapsed time since startTime as hours:minutes:seconds:milliseconds. Example:
	 * 3,723,456 ms elapsed gives s = 3723, min = 62, h = 1, then remainders ms = 456, s = 3, min =
	 * 2, so the stub reads "[1:2:3:456][Log]". Fields are not zero-padded and hours are never
	 * wrapped at 24.
	 */
	private static String logStub(){
		// Nanoseconds divided by one million and floored give whole elapsed milliseconds.
		long ms = (long)Math.floor((System.nanoTime()-startTime)/1E06);
		long s = (long)Math.floor(ms/1000.0);
		long min= (long)Math.floor(s/60);
		long h = (long)Math.floor(min/60);

		// Each unit is reduced to its remainder within the next larger unit; hours keep the full
		// count.
		ms=(long)(ms-Math.floor(ms/1000.0)*1000);
		s=(long)(s-Math.floor(s/60)*60);
		min=(long)(min-Math.floor(min/60)*60);

		String stub = "";

		// Bold bright green wraps only the stub, and the reset after it makes the following parts
		// start from default styling.
		if(COLOR_MODE){
			stub = stub + "\u001B[1;92m";
		}
		stub = stub + "[" + h + ":" + min + ":" +s + ":"+ ms + "][Log]";
		if(COLOR_MODE){
			stub = stub + "\u001B[0m";
		}
		return stub;
	}

	/**
	 * Same arithmetic as logStub, differing only in the "[Debug]" tag, so a change to the time
	 * format has to be made here, in logStub and in both LogStrings stubs.
	 */
	private static String debugStub(){
		long ms = (long)Math.floor((System.nanoTime()-startTime)/1E06);
		long s = (long)Math.floor(ms/1000.0);
		long min= (long)Math.floor(s/60);
		long h = (long)Math.floor(min/60);

		ms=(long)(ms-Math.floor(ms/1000.0)*1000);
		s=(long)(s-Math.floor(s/60)*60);
		min=(long)(min-Math.floor(min/60)*60);

		String stub = "";

		if(COLOR_MODE){
			stub = stub + "\u001B[1;92m";
		}
		stub = stub + "[" + h + ":" + min + ":" + s + ":"+ ms + "][Debug]";
		if(COLOR_MODE){
			stub = stub + "\u001B[0m";
		}
		return stub;
	}

	/**
	 * Only the first call stores a value; later calls keep it but still log it. Because the stub
	 * measures from the just-stored value, the first call's own line shows a clock near 0:0:0:0.
	 */
	public static void setStartTime(){
		if(startTime == 0){
			startTime = System.nanoTime();
		}
        Logging.buildLogMessage(Logging.MAINLEVEL,new ActionMessage("setting startTime"), new MessageParameter("time",startTime));
	}

    // ------------------------------- Logging version ------------------------------- //

    // build messages from any mix of entries
	public static void buildLogMessage(LoggingLevel mainLevel, MessageEntry... entries){
        // set main logging level
        if(mainLevel == null){
            // A null main level is replaced by a level named after the calling class.
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or logging is off
        if(isMuted(mainLevel)|(!(Logging.LOGGING_MODE))){return;}

        // Becomes true at the first ActionMessage or MessageParameter. Any LoggingLevel entry
        // after that point is neither printed nor checked for muting, so for (sub A, action X, sub
        // B) only A and X appear, and muting B does not suppress the line.
        boolean lvlDone = false;

		// The stub is computed before any concatenation, so the time shown is when building began.
		String msg = Logging.logStub();

		if(COLOR_MODE){
			msg = msg + "\u001B[1;94m";
		}
		msg = msg + mainLevel.get();
		if(COLOR_MODE){
			msg = msg + "\u001B[0m";
		}

		// Each entry's runtime class name is compared with three names; an entry matching none of
		// them, such as a subclass, adds nothing. A null entry throws NullPointerException from
		// getClass.
		for(int i = 0; i < entries.length;i++) {
            // check if sublevels are defined and get output
            if(entries[i].getClass().getName()=="SimpleLogging.Logging.LoggingLevel"&&!lvlDone){
                // check if sublevel is muted
                if(isMuted((LoggingLevel)entries[i])|!(Logging.LOGGING_MODE)){return;}

                // Sub level names are appended straight after the main level, each in bold blue
                // with its own reset; no separator is inserted here.
                if(COLOR_MODE){
                    msg = msg + "\u001B[1;94m";
                }
                msg = msg + entries[i].get();
                if(COLOR_MODE){
                    msg = msg + "\u001B[0m";
                }
            }
            // Several ActionMessage entries are all appended, in argument order, each in yellow.
            if(entries[i].getClass().getName()=="SimpleLogging.Logging.ActionMessage"){
                lvlDone = true;

                if(COLOR_MODE){
                    msg = msg + "\u001B[0;33m";
                }
                msg = msg + entries[i].get();
                if(COLOR_MODE){
                    msg = msg + "\u001B[0m";
                }
            }
            // Parameters go in cyan, joined with no added spaces, unlike the LogStrings varargs
            // builder.
            if(entries[i].getClass().getName()=="SimpleLogging.Logging.MessageParameter"){
                lvlDone = true;

                if(COLOR_MODE){
                    msg = msg + "\u001B[0;36m";
                }
                msg = msg + entries[i].get();
                if(COLOR_MODE){
                    msg = msg + "\u001B[0m";
                }
            }
        }

        // Output is one println, so each call produces exactly one line or none.
        if(LOGGING_MODE){
            System.out.println(msg);
        }
	}

    // build messages from any mix of entries
	public static void buildDebugMessage(LoggingLevel mainLevel, MessageEntry... entries){
        // set main logging level
        if(mainLevel == null){
            // In the stack trace, element 0 is usually getStackTrace itself and 1 this method, so
            // element 2 names the class that called this method.
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or debug is off
        if(isMuted(mainLevel)|!(Logging.DEBUG_MODE)){return;}

        // Same role as in buildLogMessage: sub levels count only before the first action or
        // parameter.
        boolean lvlDone = false;

		// The debug stub carries the "[Debug]" tag but the same clock as log lines.
		String msg = Logging.debugStub();

		if(COLOR_MODE){
			msg = msg + "\u001B[1;94m";
		}
		msg = msg + mainLevel.get();
		if(COLOR_MODE){
			msg = msg + "\u001B[0m";
		}

		for(int i = 0; i < entries.length;i++) {
            // check if sublevels are defined and get output
            if(entries[i].getClass().getName()=="SimpleLogging.Logging.LoggingLevel"&&!lvlDone){
                // check if sublevel is muted
                if(isMuted((LoggingLevel)entries[i])){return;}

                // Getting here means the sub level passed the mute check just above; DEBUG_MODE
                // was already tested on entry, so it is not retested per sub level.
                if(COLOR_MODE){
                    msg = msg + "\u001B[1;94m";
                }
                msg = msg + entries[i].get();
                if(COLOR_MODE){
                    msg = msg + "\u001B[0m";
                }
            }
            if(entries[i].getClass().getName()=="SimpleLogging.Logging.ActionMessage"){
                lvlDone = true;

                if(COLOR_MODE){
                    msg = msg + "\u001B[0;33m";
                }
                msg = msg + entries[i].get();
                if(COLOR_MODE){
                    msg = msg + "\u001B[0m";
                }
            }
            if(entries[i].getClass().getName()=="SimpleLogging.Logging.MessageParameter"){
                lvlDone = true;

                if(COLOR_MODE){
                    msg = msg + "\u001B[0;36m";
                }
                msg = msg + entries[i].get();
                if(COLOR_MODE){
                    msg = msg + "\u001B[0m";
                }
            }
        }

        // DEBUG_MODE alone decides printing here; LOGGING_MODE has no effect on debug lines.
        if(Logging.DEBUG_MODE){
            System.out.println(msg);
        }
	}

    // build messages without Parameters
    public static void buildLogMessage(LoggingLevel mainLevel, ActionMessage action){
        // set main logging level
        if(mainLevel == null){
            // A fixed-argument overload: Java picks it over the varargs version when exactly one
            // ActionMessage follows the level.
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or logging is off
        if(isMuted(mainLevel)|(!(Logging.LOGGING_MODE))){return;}

        // Layout is stub, main level in blue, then action in yellow. No reset sits between level
        // and action; the yellow code simply replaces the blue, and with colors off the two texts
        // join with no separator.
        String message = logStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();


        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(LOGGING_MODE){
            System.out.println(message);
        }
    }

    // build messages without Parameters
    public static void buildDebugMessage(LoggingLevel mainLevel, ActionMessage action){
        // set main logging level
        if(mainLevel == null){
            // Same caller-derived level as in the log overloads, so muting that class's name also
            // silences its debug lines.
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or debug is off
        if(isMuted(mainLevel)|(!(Logging.DEBUG_MODE))){return;}

        // Built exactly like the log overload above except for the stub tag and the DEBUG_MODE
        // gate.
        String message = debugStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();


        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(Logging.DEBUG_MODE){
            System.out.println(message);
        }
    }

    // build messages without sublevels
    public static void buildLogMessage(LoggingLevel mainLevel, ActionMessage action, MessageParameter param){
        // set main logging level
        if(mainLevel == null){
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or logging is off
        if(isMuted(mainLevel)|(!(Logging.LOGGING_MODE))){return;}

        // A null param throws NullPointerException when its get() is reached, which happens only
        // after the mute and mode checks pass.
        String message = logStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();


        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            // The separating space is part of the cyan code string, so with colors off the
            // parameter text follows the action directly: action "load" and parameter "x" give
            // "loadx" uncolored but "load x" colored.
            message = message + "\u001B[0;36m ";
        }
        message = message + param.get();
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(LOGGING_MODE){
            System.out.println(message);
        }
    }

    // build messages without sublevels
    public static void buildDebugMessage(LoggingLevel mainLevel, ActionMessage action, MessageParameter param){
        // set main logging level
        if(mainLevel == null){
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or debug is off
        if(isMuted(mainLevel)|(!(Logging.DEBUG_MODE))){return;}

        // Same layout as the log variant: stub, blue level, yellow action, cyan parameter.
        String message = debugStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();


        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            // As in the log variant, the space before the parameter exists only when colors are
            // on.
            message = message + "\u001B[0;36m ";
        }
        message = message + param.get();
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(DEBUG_MODE){
            System.out.println(message);
        }
    }

    // build messages without sub levels
    public static void buildLogMessage(LoggingLevel mainLevel, ActionMessage action, MessageParameter[] params){
        // set main logging level
        if(mainLevel == null){
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or logging is off
        if(isMuted(mainLevel)|(!(Logging.LOGGING_MODE))){return;}

        // A null params array throws NullPointerException at its length check, after the mute and
        // mode checks.
        String message = logStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();


        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            message = message + "\u001B[0;36m ";
        }
        // Parameters are concatenated with no separator between them; an empty array adds nothing,
        // but the cyan code and its space are still written when colors are on.
        if(params.length>0){
            for(int i = 0;i<params.length;i++){
                message = message + params[i].get();
            }
        }
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(LOGGING_MODE){
            System.out.println(message);
        }
    }

    // build messages without sub levels
    public static void buildDebugMessage(LoggingLevel mainLevel, ActionMessage action, MessageParameter[] params){
        // set main logging level
        if(mainLevel == null){
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or debug is off
        if(isMuted(mainLevel)|(!(Logging.DEBUG_MODE))){return;}

        // Same layout as the log version, with the debug stub.
        String message = debugStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();


        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            message = message + "\u001B[0;36m";
        }
        // Here the space is appended outside the color check, so it appears with colors on or off,
        // unlike the log counterpart.
        message = message + " ";
        if(params.length>0){
            for(int i = 0;i<params.length;i++){
                message = message + params[i].get();
            }
        }
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(Logging.DEBUG_MODE){
            System.out.println(message);
        }
    }

    // build messages without Parameters
    public static void buildLogMessage(LoggingLevel mainLevel, LoggingLevel[] subLevel, ActionMessage action){
        // set main logging level
        if(mainLevel == null){
            // The main level and the sub levels are checked separately; either being muted ends
            // the call before any string is built.
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or logging is off
        if(isMuted(mainLevel)|(!(Logging.LOGGING_MODE))){return;}

        // check if sublevels are muted
        if(isMuted(subLevel)){return;}

        // By this point neither the main level nor any sub level is muted; an empty subLevel array
        // passes and adds nothing.
        String message = logStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();
        // Sub level names follow the main level inside the same blue span with no reset or
        // separator between them.
        if(subLevel.length > 0){
            for(int i = 0;i < subLevel.length; i++){
                message = message + subLevel[i].get();
            }
        }

        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(LOGGING_MODE){
            System.out.println(message);
        }
    }

    // build messages without Parameters
    public static void buildDebugMessage(LoggingLevel mainLevel, LoggingLevel[] subLevel, ActionMessage action){
        // set main logging level
        if(mainLevel == null){
            // Sub level muting is checked after DEBUG_MODE, so with debug off no sub level is
            // inspected.
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or debug is off
        if(isMuted(mainLevel)|(!(Logging.DEBUG_MODE))){return;}

        // check if sublevels are muted
        if(isMuted(subLevel)){return;}

        // With debug on and no level muted, output is stub, blue levels, yellow action.
        String message = debugStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();
        if(subLevel.length > 0){
            for(int i = 0;i < subLevel.length; i++){
                message = message + subLevel[i].get();
            }
        }

        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(Logging.DEBUG_MODE){
            System.out.println(message);
        }
    }

    // build messages with sub levels and parameters
    public static void buildLogMessage(LoggingLevel mainLevel, LoggingLevel[] subLevel, ActionMessage action, MessageParameter[] params){
        // set main logging level
        if(mainLevel == null){
            // Unlike the three-argument version, the mute checks and the mode flag are combined
            // into one test below.
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level or sublevels are muted
        if((isMuted(mainLevel))|(isMuted(subLevel))|(!(Logging.LOGGING_MODE))){return;}

        // The non-short-circuit | above evaluates all three operands, so the sub level array is
        // scanned even when the main level is already muted.
        String message = logStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();
        if(subLevel.length > 0){
            for(int i = 0;i < subLevel.length; i++){
                message = message + subLevel[i].get();
            }
        }


        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            message = message + "\u001B[0;36m ";
        }
        // Parameters follow the cyan code and its space (present only with colors on) with no
        // separator between them.
        if(params.length>0){
            for(int i = 0;i<params.length;i++){
                message = message + params[i].get();
            }
        }
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(LOGGING_MODE){
            System.out.println(message);
        }
    }

    // build messages with sub levels and parameters
    public static void buildDebugMessage(LoggingLevel mainLevel, LoggingLevel[] subLevel, ActionMessage action, MessageParameter[] params){
        // set main logging level
        if(mainLevel == null){
            // Same caller lookup; element 2 is the method that called this overload.
            mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
        }
        // check if level is muted or debug is off
        if((isMuted(mainLevel))|(!(Logging.DEBUG_MODE))){return;}
        // check if sublevels are muted
        if(isMuted(subLevel)){return;}

        // The checks above are split, but the result matches the log version: any muted level or
        // DEBUG_MODE off means no output.
        String message = debugStub();

        if(COLOR_MODE){
            message = message + "\u001B[1;94m";
        }
        message = message + mainLevel.get();
        if(subLevel.length > 0){
            for(int i = 0;i < subLevel.length; i++){
                message = message + subLevel[i].get();
            }
        }


        if(COLOR_MODE){
            message = message + "\u001B[0;33m";
        }
        message = message + action.get();
        if(COLOR_MODE){
            message = message + "\u001B[0;36m ";
        }
        // An empty params array leaves the line ending with the action, plus the cyan code and a
        // space.
        if(params.length>0){
            for(int i = 0;i<params.length;i++){
                message = message + params[i].get();
            }
        }
        if(COLOR_MODE){
            message = message + "\u001B[0m";
        }

        if(Logging.DEBUG_MODE){
            System.out.println(message);
        }
    }

    /**
     * Returns finished lines as strings instead of printing them. Escape codes are always included
     * whatever COLOR_MODE says, and an empty string stands for "nothing to log". As a nested class
     * it reads the outer private fields and calls the private array isMuted directly.
     */
    public static class LogStrings{
        public LogStrings(){}

        /**
         * Same time arithmetic as the outer stub, but the green and reset codes are fixed;
         * COLOR_MODE is not consulted.
         */
        private static String logStub(){
            long ms = (long)Math.floor((System.nanoTime()-Logging.startTime)/1E06);
            long s = (long)Math.floor(ms/1000.0);
            long min= (long)Math.floor(s/60);
            long h = (long)Math.floor(min/60);

            ms=(long)(ms-Math.floor(ms/1000.0)*1000);
            s=(long)(s-Math.floor(s/60)*60);
            min=(long)(min-Math.floor(min/60)*60);

            return "\u001B[1;92m[" + h + ":" + min + ":" +s + ":"+ ms + "][Log]\u001B[0m";
        }

        /**
         * Debug form of the stub above, always colored.
         */
        private static String debugStub(){
            long ms = (long)Math.floor((System.nanoTime()-Logging.startTime)/1E06);
            long s = (long)Math.floor(ms/1000.0);
            long min= (long)Math.floor(s/60);
            long h = (long)Math.floor(min/60);

            ms=(long)(ms-Math.floor(ms/1000.0)*1000);
            s=(long)(s-Math.floor(s/60)*60);
            min=(long)(min-Math.floor(min/60)*60);

            return "\u001B[1;92m[" + h + ":" + min + ":" +s + ":"+ ms + "][Debug]\u001B[0m";
        }

        /**
         * Returns "" as soon as the main level is muted; LOGGING_MODE is only checked after the
         * whole string is built, with the same empty result.
         */
        public static String buildLogMessage(LoggingLevel mainLevel, MessageEntry... entries){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}

            // Same rule as the printing varargs builder: sub levels count only before the first
            // action or parameter.
            boolean lvlDone = false;

            // The stub is taken from LogStrings, so the prefix stays colored even when COLOR_MODE
            // is false.
            String message = Logging.LogStrings.logStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            message = message + "\u001B[0m";

            // Entries are matched by exact class name; anything else is skipped and a null entry
            // throws NullPointerException.
            for(int i = 0; i < entries.length;i++) {
                // check if sublevels are defined and get output
                if(entries[i].getClass().getName()=="SimpleLogging.Logging.LoggingLevel"&&!lvlDone){
                    // check if sublevel is muted
                    if(Logging.isMuted((LoggingLevel)entries[i])){return "";}

                    message = message + "\u001B[1;94m";
                    message = message + entries[i].get();
                    message = message + "\u001B[0m";
                }
                // Unlike the printing varargs builder, a space inside the yellow code precedes
                // each action and one inside the cyan code precedes each parameter, so action
                // "start" with parameters "a" and "b" reads " start a b" between the codes.
                if(entries[i].getClass().getName()=="SimpleLogging.Logging.ActionMessage"){
                    lvlDone = true;

                    message = message + "\u001B[0;33m ";
                    message = message + entries[i].get();
                    message = message + "\u001B[0m";
                }
                if(entries[i].getClass().getName()=="SimpleLogging.Logging.MessageParameter"){
                    lvlDone = true;

                    message = message + "\u001B[0;36m ";
                    message = message + entries[i].get();
                    message = message + "\u001B[0m";
                }
            }

            // A disabled log yields "", the same value a muted level yields, so callers cannot
            // tell the two apart.
            if(Logging.LOGGING_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * Debug counterpart of the varargs builder above; only the stub and the final DEBUG_MODE
         * check differ.
         */
        public static String buildDebugMessage(LoggingLevel mainLevel, MessageEntry... entries){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}

            boolean lvlDone = false;

            // The "[Debug]" stub is built before the mode is checked, so the timestamp is taken
            // even when an empty string results.
            String message = Logging.LogStrings.debugStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            message = message + "\u001B[0m";

            // The same class-name dispatch and lvlDone rule as the log version apply.
            for(int i = 0; i < entries.length;i++) {
                // check if sublevels are defined and get output
                if(entries[i].getClass().getName()=="SimpleLogging.Logging.LoggingLevel"&&!lvlDone){
                    // check if sublevel is muted
                    if(Logging.isMuted((LoggingLevel)entries[i])){return "";}

                    message = message + "\u001B[1;94m";
                    message = message + entries[i].get();
                    message = message + "\u001B[0m";
                }
                if(entries[i].getClass().getName()=="SimpleLogging.Logging.ActionMessage"){
                    lvlDone = true;

                    message = message + "\u001B[0;33m ";
                    message = message + entries[i].get();
                    message = message + "\u001B[0m";
                }
                if(entries[i].getClass().getName()=="SimpleLogging.Logging.MessageParameter"){
                    lvlDone = true;

                    message = message + "\u001B[0;36m ";
                    message = message + entries[i].get();
                    message = message + "\u001B[0m";
                }
            }

            // The result depends only on DEBUG_MODE, not LOGGING_MODE.
            if(Logging.DEBUG_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * No space separates main level and action here; the yellow code directly follows the
         * level name.
         */
        public static String buildLogMessage(LoggingLevel mainLevel, ActionMessage action){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}

            String message = Logging.LogStrings.logStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            // No reset comes between level and action, so the yellow code replaces the blue.
            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0m";


            // The string is fully built before this check, so a disabled log costs the same work
            // and returns "".
            if(Logging.LOGGING_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * Debug form of the two-argument builder; the string is built before DEBUG_MODE decides
         * the result.
         */
        public static String buildDebugMessage(LoggingLevel mainLevel, ActionMessage action){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}

            String message = Logging.LogStrings.debugStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0m";

            if(Logging.DEBUG_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * A null param throws NullPointerException when get() is called, after the mute check.
         */
        public static String buildLogMessage(LoggingLevel mainLevel, ActionMessage action, MessageParameter param){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}

            String message = Logging.LogStrings.logStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            message = message + "\u001B[0;33m";
            message = message + action.get();
            // Because colors are unconditional here, the space before the parameter is always
            // present.
            message = message + "\u001B[0;36m ";
            message = message + param.get();
            message = message + "\u001B[0m";

            if(Logging.LOGGING_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * Same layout as the log version: blue level, yellow action, then a cyan space and the
         * parameter.
         */
        public static String buildDebugMessage(LoggingLevel mainLevel, ActionMessage action, MessageParameter param){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}

            String message = Logging.LogStrings.debugStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();


            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0;36m ";
            message = message + param.get();
            message = message + "\u001B[0m";

            if(Logging.DEBUG_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * A null params array throws NullPointerException at the length check.
         */
        public static String buildLogMessage(LoggingLevel mainLevel, ActionMessage action, MessageParameter[] params){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}

            String message = Logging.LogStrings.logStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();

            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0;36m ";
            // Parameters are joined with no separator; an empty array leaves only the cyan code
            // and space after the action.
            if(params.length>0){
                for(int i = 0;i<params.length;i++){
                    message = message + params[i].get();
                }
            }
            message = message + "\u001B[0m";

            if(Logging.LOGGING_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * Debug form; the cyan code and space are always written, even for an empty params array.
         */
        public static String buildDebugMessage(LoggingLevel mainLevel, ActionMessage action, MessageParameter[] params){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}

            String message = Logging.LogStrings.debugStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();


            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0;36m ";


            if(params.length>0){
                for(int i = 0;i<params.length;i++){
                    message = message + params[i].get();
                }
            }
            message = message + "\u001B[0m";

            if(Logging.DEBUG_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * Main and sub level mute checks both return "" before building; an empty subLevel array
         * passes.
         */
        public static String buildLogMessage(LoggingLevel mainLevel, LoggingLevel[] subLevel, ActionMessage action){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}
            // check if sublevels are muted
            if(Logging.isMuted(subLevel)){return "";}

            // Past the mute checks, only LOGGING_MODE at the end can still turn the result into
            // "".
            String message = Logging.LogStrings.logStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            // Sub level names are appended inside the blue span with no separators.
            if(subLevel.length > 0){
                for(int i = 0;i < subLevel.length; i++){
                    message = message + subLevel[i].get();
                }
            }

            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0m";

            if(Logging.LOGGING_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * Same sub level handling as the log version, finished with DEBUG_MODE.
         */
        public static String buildDebugMessage(LoggingLevel mainLevel, LoggingLevel[] subLevel, ActionMessage action){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}
            // check if sublevels are muted
            if(Logging.isMuted(subLevel)){return "";}

            String message = Logging.LogStrings.debugStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            if(subLevel.length > 0){
                for(int i = 0;i < subLevel.length; i++){
                    message = message + subLevel[i].get();
                }
            }

            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0m";

            if(Logging.DEBUG_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * The | test below scans the whole sub level array even when the main level is already
         * muted.
         */
        public static String buildLogMessage(LoggingLevel mainLevel, LoggingLevel[] subLevel, ActionMessage action, MessageParameter[] params){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level or sublevels are muted
            if((Logging.isMuted(mainLevel))|(Logging.isMuted(subLevel))){return "";}

            // Layout: stub, blue main and sub levels, yellow action, cyan space, then parameters.
            String message = Logging.LogStrings.logStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            if(subLevel.length > 0){
                for(int i = 0;i < subLevel.length; i++){
                    message = message + subLevel[i].get();
                }
            }


            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0;36m ";
            // Parameters are appended back to back after the single space.
            if(params.length>0){
                for(int i = 0;i<params.length;i++){
                    message = message + params[i].get();
                }
            }
            message = message + "\u001B[0m";

            if(Logging.LOGGING_MODE){
                return message;
            }else{
                return "";
            }
        }

        /**
         * Debug form of the fullest overload; mute checks return "" before the stub is built.
         */
        public static String buildDebugMessage(LoggingLevel mainLevel, LoggingLevel[] subLevel, ActionMessage action, MessageParameter[] params){
            // set main logging level
            if(mainLevel == null){
                mainLevel = new LoggingLevel(Thread.currentThread().getStackTrace()[2].getClassName());
            }
            // check if level is muted
            if(Logging.isMuted(mainLevel)){return "";}
            // check if sublevels are muted
            if(Logging.isMuted(subLevel)){return "";}

            // From here the string is identical in layout to the log version apart from the
            // "[Debug]" tag.
            String message = Logging.LogStrings.debugStub();

            message = message + "\u001B[1;94m";
            message = message + mainLevel.get();
            if(subLevel.length > 0){
                for(int i = 0;i < subLevel.length; i++){
                    message = message + subLevel[i].get();
                }
            }


            message = message + "\u001B[0;33m";
            message = message + action.get();
            message = message + "\u001B[0;36m ";
            if(params.length>0){
                for(int i = 0;i<params.length;i++){
                    message = message + params[i].get();
                }
            }
            message = message + "\u001B[0m";

            // DEBUG_MODE alone decides whether the built string or "" is returned.
            if(Logging.DEBUG_MODE){
                return message;
            }else{
                return "";
            }
        }
    }
}
