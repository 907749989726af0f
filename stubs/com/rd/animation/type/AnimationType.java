// Stand-in for pageindicatorview (com.romandanylyk:pageindicatorview), which is not served here:
// only the members this app calls. It draws one dot per page, the selected one filled.
package com.rd.animation.type;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
