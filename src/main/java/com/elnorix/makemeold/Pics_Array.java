package com.elnorix.makemeold;

import android.graphics.drawable.Drawable;

// This class is just to access the drawable globally
public class Pics_Array {
    public static Drawable d;
}
