/*
 * Click callback taking either a tapped item's position or its bitmap.
 */
package com.priberio.mystickers_bts.interfaces;

import android.graphics.Bitmap;

public interface IClickListener {
    public void onClick(int position);
    public void onClick(Bitmap bitmap);
}
