// Stand-in for an ad network's banner: a plain "広告" strip on a solid colour.
package tv.iam.voice.stub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdBanner extends TextView {

    public AdBanner(Context context) {
        super(context);
        setText("広告");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
