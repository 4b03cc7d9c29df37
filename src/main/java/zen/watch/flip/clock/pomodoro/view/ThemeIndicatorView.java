/*
 * Horizontal row that inflates the indicator layout into itself and collects its four theme image
 * views. The constructor inflates first, so when the view comes from XML, onFinishInflate finds
 * theme1View through theme4View and adds them to indicators in that order.
 */
package zen.watch.flip.clock.pomodoro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.util.ArrayList;
import java.util.List;

public class ThemeIndicatorView extends LinearLayout {
    private int themeIndex;
    private List<ImageView> indicators;

    public ThemeIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        indicators = new ArrayList<>(4);
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.layout_indicator, this);
    }

    public int getThemeIndex() {
        return themeIndex;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        indicators.add(findViewById(R.id.theme1View));
        indicators.add(findViewById(R.id.theme2View));
        indicators.add(findViewById(R.id.theme3View));
        indicators.add(findViewById(R.id.theme4View));
    }
}
