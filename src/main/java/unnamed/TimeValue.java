package unnamed;

import java.util.Date;

/**
 * Adds no state; each constructor hands its argument unchanged to the superclass.
 */
public class TimeValue extends m2 {


    public TimeValue(String time) {
        super(time);
    }

    public TimeValue(Date time) {
        super(time);
    }

    public TimeValue(byte[] bytes) {
        super(bytes);
    }

}
