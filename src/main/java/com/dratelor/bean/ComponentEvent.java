package com.dratelor.bean;

/**
 * An event between the wizard's steps and their host: event 1 shows the step named by name,
 * event 3 goes back to step one. json carries the device info step three hands to step four.
 */
public class ComponentEvent {

    private final int event;
    private String name;
    private String json;

    public ComponentEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
