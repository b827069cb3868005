package com.dratelor.bean;

/**
 * A tap on a row of a LanItemSelectAdapter: source is the adapter's tag, eventTag 0 a row tap,
 * index the row's position.
 */
public class LanItemSelectEvent {

    private final String source;
    private final int eventTag;
    private final int index;

    public LanItemSelectEvent(String source, int eventTag, int index) {
        this.source = source;
        this.eventTag = eventTag;
        this.index = index;
    }

    public String getSource() {
        return source;
    }

    public int getEventTag() {
        return eventTag;
    }

    public int getIndex() {
        return index;
    }
}
