/*
 * Inflates the coin conversion binding under the app theme in Robolectric and checks that its
 * views are bound: the diamond view exists, the gems icon keeps its id, and the coins text sits
 * directly in the root.
 */
package com.jalvovex.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;



import com.jalvovex.creator.databinding.ActivityCoinCinversionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    @Test
    public void checkedInBindingInflatesItsLayoutUnderTheAppTheme() {
        // The wrapper gives the layout AppTheme, so theme attributes it refers to can be resolved
        // during inflation.
        ContextThemeWrapper themed = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivityCoinCinversionBinding binding =
                ActivityCoinCinversionBinding.inflate(LayoutInflater.from(themed));
        assertNotNull(binding.diamondView);
        assertEquals(R.id.iv_gems_icon, binding.ivGemsIcon.getId());
        // The parent check fails if tvCoins is moved into a nested group.
        assertEquals(binding.getRoot(), binding.tvCoins.getParent());
    }
}
