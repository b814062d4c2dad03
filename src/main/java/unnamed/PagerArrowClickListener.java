/*
 * Click handler for a PagerTabStrip arrow that moves the strip's ViewPager by one page.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerArrowClickListener implements View.OnClickListener {
    public final int direction;
    public final PagerTabStrip strip;

    public PagerArrowClickListener(PagerTabStrip strip, int direction) {
        this.direction = direction;
        this.strip = strip;
    }

    @Override
    public final void onClick(View view) {
        PagerTitleStrip pagerTitleStrip = strip;
        // Direction 0 steps back one page, and any other value steps forward. At either end the
        // target is -1 or the page count, which ViewPager clamps to a valid page.
        switch (direction) {
            case 0:
                ViewPager viewPager = pagerTitleStrip.mPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            default:
                ViewPager viewPager2 = pagerTitleStrip.mPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                break;
        }
    }
}
