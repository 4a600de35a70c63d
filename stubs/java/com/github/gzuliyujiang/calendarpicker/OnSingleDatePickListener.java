// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.calendarpicker): only the
// members this app calls are here.
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnSingleDatePickListener {
    void onSingleDatePicked(Date date);
}
