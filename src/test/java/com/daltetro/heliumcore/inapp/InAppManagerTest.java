/*
 * Checks how recorded in-app purchases change the voice effect labels and how features are looked
 * up by id. The label of one effect is read before and after two purchases are saved, and only the
 * matching purchase removes its PRO mark.
 */
package com.daltetro.heliumcore.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.daltetro.heliumcore.config.Constants;
import com.daltetro.heliumcore.model.VoiceEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InAppManagerTest {

    @Test
    public void voicesStayProUntilTheirPurchaseIsRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        // The effect's position in the list of all effects is used to pick its label, because the
        // label list is in the same order.
        int drunk = VoiceEffect.getAllVoiceEffects().indexOf(VoiceEffect.DRUNK);

        assertEquals("Drunk (PRO)", VoiceEffect.getAllVoiceEffectsText(context).get(drunk));
        // Saving a purchase of an unrelated feature must leave the voice marked as PRO.
        InAppManager.savePurchase(context, new InAppFeature("feature.other", 0, "feature.other"));
        assertEquals("Drunk (PRO)", VoiceEffect.getAllVoiceEffectsText(context).get(drunk));

        // Recording the all-voices feature is what unlocks the label.
        InAppManager.savePurchase(context, Constants.InApp.ALL_VOICES);
        assertEquals("Drunk", VoiceEffect.getAllVoiceEffectsText(context).get(drunk));
    }

    @Test
    public void couponIdsOutsideTheCatalogueFindNoFeature() {
        InAppFeature lens = new InAppFeature("sku.lens", 0, "lens");

        // The lookup matches on the third constructor argument. Searching with the first
        // argument's value finds nothing.
        assertEquals(lens, InAppManager.getInAppFeatureByInternalId(Arrays.asList(lens), "lens"));
        assertNull(InAppManager.getInAppFeatureByInternalId(Arrays.asList(lens), "sku.lens"));
    }
}
