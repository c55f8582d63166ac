package com.quateto.quest.runtime;

import java.util.HashMap;
import java.util.Map;

// MXP, and task progress by task type for one quest day.
public class PlayerQuestData {
    private int mxpValue;
    private int day = 1;
    private final Map<String, Integer> progress = new HashMap<>();

    public int getMxpValue() { return mxpValue; }
    public void setMxpValue(int mxpValue) { this.mxpValue = mxpValue; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public Map<String, Integer> getProgress() { return progress; }
}
