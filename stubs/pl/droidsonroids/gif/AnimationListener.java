// Stand-in for pl.droidsonroids.gif:android-gif-drawable (its decoder is Android-only native code):
// told when GifDrawable ends a loop of its animation.
package pl.droidsonroids.gif;

public interface AnimationListener {

    void onAnimationCompleted(int loopNumber);
}
