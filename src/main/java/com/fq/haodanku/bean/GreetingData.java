/*
 * A list of greetings, plus the minId value returned with it.
 */
package com.fq.haodanku.bean;

import java.util.List;

public class GreetingData {
    public List<Greeting> list;
    public int minId;
}
