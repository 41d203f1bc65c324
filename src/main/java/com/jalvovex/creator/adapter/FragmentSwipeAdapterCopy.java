/*
 * Backs a ViewPager whose pages each show one ContentModel as a photo or a video cover, with a
 * lock overlay for paid items. instantiateItem inflates a page, stores its views in shared fields,
 * picks the photo or video branch by the item's type, then wires click handlers. The cover helpers
 * read those fields, so they must run after the lookups for that page and before the next page is
 * inflated. The helpers also write a "true" or "false" locked flag into the model, which the play
 * handler reads at tap time to choose between the paid-content dialog and a player activity. Items
 * enter the list only through add, which drops entries without an id.
 */
package com.jalvovex.creator.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.jalvovex.creator.R;
import com.jalvovex.creator.activity.ExoplayerView;
import com.jalvovex.creator.activity.YouTubeActivity;
import com.jalvovex.creator.interfaces.ClickItemPosition;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.ui.contents.ContentModel;
import com.jalvovex.creator.utils.ImageUtils;
import com.jalvovex.creator.utils.Utils;
import com.jalvovex.creator.utils.ViewUtils;
import com.jalvovex.creator.utilskt.EventConstant;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.razrcorp.customui.TouchImageView;

import java.util.ArrayList;

/**
 * Simple sliding image gallery adapter
 */
public class FragmentSwipeAdapterCopy extends PagerAdapter {

    /**
     * Starts empty and grows only through add; getItem, the page builders and the click handlers
     * all index into it by pager position.
     */
    private ArrayList<ContentModel> contentsList = new ArrayList<>();
    private Context context;
    private ArrayList<Integer> arrayList_img;
    private DisplayImageOptions options;
    private LayoutInflater inflater;
    
    /**
     * These page views are overwritten on every instantiateItem, so they point at the most
     * recently inflated page, which is not necessarily the one on screen.
     */
    private TouchImageView imageView;
    private ImageView ivPlayVideo;
    private ProgressBar main_progress;
    private RelativeLayout relative_paid_lock;
    private TextView tv_cost,tv_duration;
    /**
     * Receives lock-overlay taps; the play handler also casts this object to
     * ContentPurchaseResponse, so for paid videos it must implement both interfaces or the cast
     * throws ClassCastException.
     */
    private ClickItemPosition clickItemPosition;

    public FragmentSwipeAdapterCopy(Context context,ArrayList<ContentModel> contentsList, ClickItemPosition clickItemPosition) {
        this.context = context;
        // Goes through add item by item, so null entries and entries with a null id are filtered
        // out and the caller's list itself is not kept.
        addAll(contentsList);
        this.clickItemPosition=clickItemPosition;
        inflater = LayoutInflater.from(context);
        initImageDisplayLoader();

    }


    private void initImageDisplayLoader() {

        // Caches in memory and on disk, decodes as RGB_565 (2 bytes per pixel instead of 4), fades
        // in over 1000 ms and honours EXIF orientation.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(1000))
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    public int getCount() {
        return contentsList == null ? 0 : contentsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, which is exactly what instantiateItem returns.
        return view == (object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated without attaching so the page can be added to the container explicitly further
        // down.
        View imageLayout = inflater.inflate(R.layout.row_swipe_image, container, false);

        imageView =  imageLayout.findViewById(R.id.iv_swipe);
        main_progress = imageLayout.findViewById(R.id.main_progress);
        ivPlayVideo = imageLayout.findViewById(R.id.ivPlayVideo);
        relative_paid_lock = imageLayout.findViewById(R.id.relative_paid_lock);
        tv_cost = imageLayout.findViewById(R.id.tv_content_cost);
        // Looked up in the page just inflated.
        tv_duration =  imageLayout.findViewById(R.id.tv_duration);

        // The captured position is reported with action 0 and the full list when the lock overlay
        // is tapped.
        relative_paid_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickItemPosition!=null)
                    clickItemPosition.clickOnItem(0,position,contentsList);
            }
        });

        // A null type matches no branch, so the progress bar stays as inflated; an unknown type
        // only hides the progress bar and shows no image.
        if(contentsList==null)
            imageView.setImageResource(R.drawable.gallery_icon);
        else if(contentsList.get(position).getType()!=null){
            switch (contentsList.get(position).getType()){
                case "photo":
                    ivPlayVideo.setVisibility(View.GONE);
                    setPhotoContent(contentsList.get(position));
                    break;
                case "video":
                    ivPlayVideo.setVisibility(View.VISIBLE);
                    setVideoContent(contentsList.get(position));
                    main_progress.setVisibility(View.GONE);
                    break;
                default:
                    main_progress.setVisibility(View.GONE);
            }
        }

        container.addView(imageLayout, 0);

        // Must run inside this call, while imageView and ivPlayVideo still refer to this page.
        setListener(position);

        return imageLayout;
    }

    private void setListener(int position) {
        // The model and play icon are captured in finals so the handlers keep acting on this page
        // after the fields move on to another page.
        final ContentModel content = contentsList.get(position);
        final ImageView playVideo = ivPlayVideo;

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only video pages react to a tap on the image; it delegates to the play icon's
                // handler so the same lock check applies.
                if(content.getType()!=null && content.getType().equals("video")){
                    playVideo.callOnClick();
                }

            }
        });


        ivPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the string "true" opens the paid dialog; "false", any other value, or null
                // (a free video cover never sets the flag) starts playback.
                if(content.getLocked()!=null){

                    if(content.getLocked().equals("true")) {
                        Utils.showDialogPaidContentCopyNew(context, content, position, (ContentPurchaseResponse) clickItemPosition, EventConstant.INSTANCE.getCREATOR_PROFILE(),EventConstant.INSTANCE.getCREATOR_VIDEO());
                    }
                    else {
                        clickVideoContent(position);
                    }
                }
                else clickVideoContent(position);


            }
        });
    }

    private void setPhotoContent(ContentModel content) {


        // Paid means coins parses to a positive int: "25" is paid, "0" or null is free; a
        // non-numeric string makes parseInt throw NumberFormatException.
        if(content.getCoins()!=null && Integer.parseInt(content.getCoins())>0){
            // Photos check purchase with isContentPurchasedNew, while videos use
            // isContentPurchased.
            if(Utils.isContentPurchasedNew(content.getId())){
                //Show original image
                showOriginalImage(content);
            }
            else {
                showBlurImageCover(content);
            }
        }
        else {
            //Show original image
            loadFreeImageCover(content);
        }
    }



    /**
     * For coins "25" the overlay shows "Unlock premium content for 25 gems.", the model is flagged
     * locked, and the blurred photo from getBlurPhotoFromContent is loaded.
     */
    private void showBlurImageCover(ContentModel content) {
        relative_paid_lock.setVisibility(View.VISIBLE);
        tv_cost.setText("Unlock premium content for "+ content.getCoins() +" gems.");
        content.setLocked("true");
        ImageUtils.loadBlurImage2(imageView,Utils.getBlurPhotoFromContent(content),main_progress);
    }

    /**
     * Purchased photos load the landscape thumb; media, photo and landscape must all be non-null
     * here.
     */
    private void showOriginalImage(ContentModel content) {
        relative_paid_lock.setVisibility(View.GONE);
        content.setLocked("false");
        ImageUtils.loadImage2(imageView,content.getMedia().getPhoto().getLandscape().getThumb(),main_progress);
    }


    /**
     * Player type defaults to "internal" and a missing cover or embed code to "" before
     * loadYouTubeVideoImage picks the thumbnail.
     */
    private void showUnlockedVideoCover(ContentModel content) {
        content.setLocked("false");
            ImageUtils.loadYouTubeVideoImage(imageView,
                    content.getMedia().getVideo().getPlayerType() != null ? content.getMedia().getVideo().getPlayerType() : "internal",content.getMedia().getPhoto().getLandscape().getCover()!=null ? content.getMedia().getPhoto().getLandscape().getCover() : "",
                    content.getMedia().getVideo().getEmbedCode()!=null ? content.getMedia().getVideo().getEmbedCode() : "");


        relative_paid_lock.setVisibility(View.GONE);

    }

    /**
     * Same cover load as the unlocked case, but the overlay and cost text stay visible and the
     * model is flagged locked.
     */
    private void showLockedVideoCover(ContentModel content) {
        content.setLocked("true");
            ImageUtils.loadYouTubeVideoImage(imageView,
                    content.getMedia().getVideo().getPlayerType() != null ? content.getMedia().getVideo().getPlayerType() : "internal",content.getMedia().getPhoto().getLandscape().getCover()!=null ? content.getMedia().getPhoto().getLandscape().getCover() : "",
                    content.getMedia().getVideo().getEmbedCode()!=null ? content.getMedia().getVideo().getEmbedCode() : "");

        relative_paid_lock.setVisibility(View.VISIBLE);
        tv_cost.setText("Unlock premium content for "+ content.getCoins() +" gems.");

    }

    /**
     * Free video covers leave the locked flag as the model carried it and also hide the cost text.
     */
    private void loadFreeVideoCover(ContentModel content) {
        ImageUtils.loadYouTubeVideoImage(imageView,
                content.getMedia().getVideo().getPlayerType() != null ? content.getMedia().getVideo().getPlayerType() : "internal",content.getMedia().getPhoto().getLandscape().getCover()!=null ? content.getMedia().getPhoto().getLandscape().getCover() : "",
                content.getMedia().getVideo().getEmbedCode()!=null ? content.getMedia().getVideo().getEmbedCode() : "");

        relative_paid_lock.setVisibility(View.GONE);
        tv_cost.setVisibility(View.GONE);
    }
    private void loadFreeImageCover(ContentModel content) {
        relative_paid_lock.setVisibility(View.GONE);
        content.setLocked("false");
        ImageUtils.loadImage2(imageView,Utils.getPhotoFromContentNew(content),main_progress);
    }
    /**
     * Like showBlurImageCover, but blurs the image chosen by getPhotoFromContentNew instead of the
     * dedicated blur photo.
     */
    private void showLockedImageCover(ContentModel content) {
        relative_paid_lock.setVisibility(View.VISIBLE);
        tv_cost.setText("Unlock premium content for "+ content.getCoins() +" gems.");
        content.setLocked("true");
        ImageUtils.loadBlurImage2(imageView,Utils.getPhotoFromContentNew(content),main_progress);
    }
    private void showUnlockedImageCover(ContentModel content) {
        relative_paid_lock.setVisibility(View.GONE);
        content.setLocked("false");
        ImageUtils.loadImage2(imageView,Utils.getPhotoFromContentNew(content),main_progress);
    }

    private void setVideoContent(ContentModel content) {



        // A non-empty duration is shown; with no duration but a caption the label is hidden; with
        // neither, its visibility is left as inflated.
        if(content.getDuration()!=null && content.getDuration().length()>0) {
            tv_duration.setVisibility(View.VISIBLE);
            ViewUtils.setText(tv_duration,content.getDuration());
        }
        else if(content.getCaption()!=null && content.getCaption().length()>0) {
            tv_duration.setVisibility(View.GONE);
        }

        // Same paid rule as photos: coins must parse to a value above zero.
        if(content.getCoins()!=null && Integer.parseInt(content.getCoins())>0){
            if(Utils.isContentPurchased(content.getId())){
                showUnlockedVideoCover(content);
            }
            else {
                showLockedVideoCover(content);
            }
        }
        else{
            loadFreeVideoCover(content);
        }
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page view from the ViewPager
        container.removeView((RelativeLayout) object);

    }

    public void addAll(ArrayList<ContentModel> contentsList) {
        for (ContentModel content : contentsList) {
            add(content);
        }
    }

    public ContentModel getItem(int position) {
        return (contentsList.get(position));
    }

    /**
     * Each accepted item triggers its own notifyDataSetChanged, so addAll with n valid items
     * notifies n times.
     */
    public void add(ContentModel content) {
        if(content!=null && content.getId()!=null) {
            contentsList.add(content);
            notifyDataSetChanged();
        }
    }

    /**
     * No pager state is kept; after recreation pages are rebuilt from contentsList.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Only "youtube" and "internal" player types launch anything; any other type, or a missing
     * video or player type, does nothing.
     */
    private void clickVideoContent(int position) {

        if(contentsList.get(position).getMedia().getVideo()!=null
                && contentsList.get(position).getMedia().getVideo().getPlayerType()!=null){
            Intent intent;
            switch (contentsList.get(position).getMedia().getVideo().getPlayerType()) {

                case "youtube":

                    if (contentsList.get(position).getMedia().getVideo().getEmbedCode() != null) {
                        intent = new Intent(context, YouTubeActivity.class);
                        // NEW_TASK lets startActivity work even when the adapter's context is not
                        // an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("embed", contentsList.get(position).getMedia().getVideo().getEmbedCode());
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Currently video this is not available.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case "internal":

                    if (contentsList.get(position).getMedia().getVideo().getUrl() != null) {
                        intent = new Intent(context, ExoplayerView.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("VIDEO_URL", (contentsList.get(position).getMedia().getVideo().getUrl()));
                        // Cover and name fall back to "" so the player always receives both
                        // extras.
                        intent.putExtra("COVER_IMG",(contentsList.get(position).getMedia().getPhoto().getLandscape().getCover()!=null ? contentsList.get(position).getMedia().getPhoto().getLandscape().getCover() : ""));
                        intent.putExtra("VIDEO_NAME",(contentsList.get(position).getName()!=null ? contentsList.get(position).getName() : ""));
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
}
