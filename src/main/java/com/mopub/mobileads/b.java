package com.mopub.mobileads;

import org.json.JSONObject;

import unnamed.JsonParseable;

/**
 * Scene config item (kept under a MoPub package name): b type (2 = capped pages, off by default), c mode,
 * d seconds before the close button shows, n minutes between scenes, m_2 scenes a day, and
 * minutes / count limits per page kind: e,f (night), g,h, i,j, k,l.
 */
public class b implements JsonParseable {
    public int b;
    public int c;
    public int d = 3;
    public int e = 30;
    public int f = 5;
    public int g = 30;
    public int h = 5;
    public int i = 30;
    public int j = 5;
    public int k = 30;
    public int l = 5;
    public int m_2 = 10;
    public int n = 30;

    /** The defaults, used while the config has no item. */
    public static b a() {
        return new b();
    }

    @Override
    public void parseJSON(JSONObject json) {
        if (json == null) {
            return;
        }
        b = json.optInt("b", b);
        c = json.optInt("c", c);
        d = json.optInt("d", d);
        e = json.optInt("e", e);
        f = json.optInt("f", f);
        g = json.optInt("g", g);
        h = json.optInt("h", h);
        i = json.optInt("i", i);
        j = json.optInt("j", j);
        k = json.optInt("k", k);
        l = json.optInt("l", l);
        m_2 = json.optInt("m", m_2);
        n = json.optInt("n", n);
    }
}
