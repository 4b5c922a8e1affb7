/*
 * Stand-in for the Pangle (CSJ) ad SDK's ad slot, under the name the app's code imports (the SDK is
 * not served by any registry): code id a, image size b x c, express size d x e, ad count f, deep
 * link g, reward name h and amount i, extra j, user id k, orientation l, native ad type m.
 */
package com.bytedance.bdtracker;

public class tw {

    public String a;
    public int b;
    public int c;
    public float d;
    public float e;
    public int f;
    public boolean g;
    public String h;
    public int i;
    public String j;
    public String k;
    public int l;
    public int m;

    public tw(Object builder) {
    }
}
