/*
 * Drives a LabelsView created in code through its public calls and checks the TextView children it
 * creates. It checks what a click reports after setLabels, with or without a text provider, and
 * where measure and layout place labels once the width runs out. Native graphics mode makes
 * Robolectric measure text with real fonts, so the wrap arithmetic works on real widths. Each test
 * starts from a fresh view, since JUnit builds a new test instance per method.
 */
package com.youcheng.publiclibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.lorvedor.recruitment.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Rules of the label rows: a tapped label reports its own item (the search screen's tags), and labels wrap onto new lines with the detail screens' icons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LabelsViewTest {
    private final LabelsView labels = new LabelsView(RuntimeEnvironment.getApplication(), null);

    /**
     * Relies on the view holding exactly one TextView child per label, in the order of the list
     * given to setLabels.
     */
    private TextView label(int i) {
        return (TextView) labels.getChildAt(i);
    }

    /** A tap reports the label, its item and position, also after the labels are replaced; null clears them. */
    @Test
    public void clickReportsTheTappedItem() {
        final List<Object> heard = new ArrayList<>();
        // Records the text, the item and the position in that order, so heard.get(0), get(1) and
        // get(2) below read them back.
        labels.setOnLabelClickListener((label, data, position) -> heard.addAll(Arrays.asList(label.getText().toString(), data, position)));
        String[] java = {"101", "Java开发"};
        String[] android = {"102", "Android开发"};
        // The provider returns element 1 of each pair as the text, while the whole pair stays the
        // item. The click must hand back that very array (assertSame), not its text or a copy.
        labels.setLabels(Arrays.asList(java, android), (label, position, data) -> data[1]);
        assertEquals(2, labels.getChildCount());
        label(1).performClick();
        assertEquals("Android开发", heard.get(0));
        assertSame(android, heard.get(1));
        assertEquals(1, heard.get(2));

        // The plain-string overload uses each string as both text and item, which is why "审计" is
        // heard twice.
        labels.setLabels(Arrays.asList("会计", "出纳", "审计"));
        assertEquals(3, labels.getChildCount());
        // Cleared so that the list holds only the second click's three values.
        heard.clear();
        label(2).performClick();
        assertEquals(Arrays.asList("审计", "审计", 2), heard);
        // Null must remove every label rather than throw or keep the old three.
        labels.setLabels(null);
        assertEquals(0, labels.getChildCount());
    }

    /** A label that does not fit on the line starts the next one and the height covers both lines; icons go to the labels of the same index. */
    @Test
    public void labelsWrapAndTakeTheirIcons() {
        labels.setLabels(Arrays.asList("3年经验", "本科", "28岁", "北京市·朝阳区"));
        // An unbounded width puts all four labels on one line, so this measured height is one
        // line's height, used below as the unit.
        labels.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int lineHeight = labels.getMeasuredHeight();
        // Worked example: labels 0 to 2 of 100, 60 and 50 px at density 2 give 100 + 60 + 25 + 16
        // = 201 px. That is room for labels 0 and 1 with 8 dp and half of label 2 to spare, but
        // not for all of label 2.
        int twoFit = label(0).getMeasuredWidth() + label(1).getMeasuredWidth() + label(2).getMeasuredWidth() / 2
                + (int) (8 * labels.getResources().getDisplayMetrics().density);
        labels.measure(MeasureSpec.makeMeasureSpec(twoFit, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Layout must run before getTop, getLeft, getRight and getBottom hold positions.
        labels.layout(0, 0, labels.getMeasuredWidth(), labels.getMeasuredHeight());
        assertEquals(label(0).getTop(), label(1).getTop());
        assertTrue(label(1).getLeft() > label(0).getRight());
        // Label 2 starts the second line at the left edge, x = 0.
        assertEquals(0, label(2).getLeft());
        assertTrue(label(2).getTop() >= label(0).getBottom());
        // The height must be strictly more than two single-line heights, so the wrapped rows and
        // any gap between them are all counted.
        assertTrue(labels.getMeasuredHeight() > 2 * lineHeight);
        assertTrue(label(3).getBottom() <= labels.getMeasuredHeight());

        // The icon list is shorter than the labels and holds a null. Label 0 gets the icon on its
        // left (compound drawable index 0), label 1 gets none for the null, and label 2, past the
        // list's end, gets none rather than an error.
        labels.setLabelDrawable(Arrays.asList(R.mipmap.icon_resume_tag_one, null));
        assertNotNull(label(0).getCompoundDrawables()[0]);
        assertNull(label(1).getCompoundDrawables()[0]);
        assertNull(label(2).getCompoundDrawables()[0]);
    }
}
