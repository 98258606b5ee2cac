package home.callbacks;

import androidx.navigation.Navigation;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;

import org.imaginativeworld.whynotimagecarousel.listener.OnItemClickListener;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

/**
 * Slider item click listener attached to the home fragment in HomeCallback.
 * A tapped banner opens the announcement list.
 */
public final class HomeItemClickListener implements OnItemClickListener {
    public final HomeFragment dispatchCellSwitch;

    public HomeItemClickListener(HomeFragment homeFragment) {
        this.dispatchCellSwitch = homeFragment;
    }

    @Override
    public void onClick(int position, CarouselItem carouselItem) {
        Navigation.findNavController(dispatchCellSwitch.requireView())
                .navigate(R.id.action_homeFragment_to_dashBoardAnnouncementFragment);
    }
}
