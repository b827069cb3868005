package com.spinytech.macore;

/**
 * Stand-in for the outside library's logic base: one per module, created by MaApplication in
 * the process it is registered for.
 */
public class ApplicationLogic {

    protected MaApplication mApplication;

    public void onCreate() {
    }
}
