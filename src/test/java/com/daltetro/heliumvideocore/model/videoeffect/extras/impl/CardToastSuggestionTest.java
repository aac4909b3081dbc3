/*
 * Shows a CardToastSuggestion in a bare activity whose whole content is one LinearLayout. The test
 * checks that showing twice puts exactly one card with the suggestion's text there, and that
 * dismissing removes it.
 */
package com.daltetro.heliumvideocore.model.videoeffect.extras.impl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetro.heliumvideocore.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardToastSuggestionTest {

    @Test
    public void suggestionShowsOneSuperToastCardWithItsMessageUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout cardContainer = new LinearLayout(activity);
        // The container takes the SuperToasts card_container id, the view whose children the test
        // then counts.
        cardContainer.setId(com.github.johnpersano.supertoasts.R.id.card_container);
        activity.setContentView(cardContainer);
        CardToastSuggestion suggestion = new CardToastSuggestion("lens.big", 6, 9000, R.string.effect_suggestion_lens_big);

        suggestion.showSuggestion(activity);
        // A second show while the card is up must not add another card, as the count of 1 below
        // requires.
        suggestion.showSuggestion(activity);

        assertEquals(1, cardContainer.getChildCount());
        // The card's text view is found by the SuperToasts message id and must hold the string the
        // suggestion was built with.
        TextView message = (TextView) cardContainer.findViewById(com.github.johnpersano.supertoasts.R.id.message_textview);
        assertEquals(activity.getString(R.string.effect_suggestion_lens_big), message.getText().toString());

        suggestion.dismissSuggestion(activity);
        assertEquals(0, cardContainer.getChildCount());
    }
}
