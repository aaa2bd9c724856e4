package com.fq.haodanku.bean;

/**
 * Keeps a batch request loop running until another thread clears it.
 */
public class Flag {
    private volatile boolean run = true;

    public boolean getRun() {
        return run;
    }

    public void setRun(boolean run) {
        this.run = run;
    }
}
