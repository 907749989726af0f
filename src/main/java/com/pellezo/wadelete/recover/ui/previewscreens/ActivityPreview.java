/*
 * Shows one image or video passed in the "file_path" extra, with a toolbar for sharing it or
 * opening a full-screen image view. onCreate builds an ExoPlayer up front and then picks a branch
 * from the path: a ".mp4" suffix goes to the player, a path containing "http" is fetched as a
 * bitmap by Glide, and anything else goes to the zoomable image view as a URI. filePath and
 * isVideo are set once in onCreate and later steer sharing and the menu. Leaving by back or up
 * pauses the player and returns RESULT_OK with showAd false, and the player is freed only in
 * onDestroy.
 */
package com.pellezo.wadelete.recover.ui.previewscreens;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pellezo.wadelete.recover.R;
import com.pellezo.wadelete.recover.adutils.ShowInterstitial;
import com.pellezo.wadelete.recover.apputils.MyApplication;
import com.pellezo.wadelete.recover.databinding.ActivityPreviewsBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class ActivityPreview extends AppCompatActivity {
    private String filePath;
    /**
     * Tracks whether the toolbar is visible, so a tap on the image can flip it.
     */
    boolean isToolbarShowing = true;
    private ActivityPreviewsBinding binding;
    /**
     * Set only from the ".mp4" suffix. It decides the share MIME type and whether full screen is
     * offered.
     */
    boolean isVideo = false;
    ExtractorsFactory extractorsFactory;
    SimpleExoPlayer simpleExoPlayer;
    @Override
    public boolean onSupportNavigateUp() {
        release();
        Intent intent = new Intent();
        intent.putExtra("showAd", false);
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));
        }

        binding.toolbar.setTitle("Preview");
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The player is built for every preview, images included. That keeps simpleExoPlayer
        // non-null for playVideo and for the release in onDestroy.
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        simpleExoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this, videoTrackSelectionFactory)).build();
        extractorsFactory = new DefaultExtractorsFactory();

        initAds();

        // INVISIBLE rather than GONE keeps the toolbar's space, so the image does not shift when
        // it is toggled.
        binding.ivPreview.setOnClickListener(v -> {
            if (isToolbarShowing) {
                binding.toolbar.setVisibility(View.INVISIBLE);
                isToolbarShowing = false;
            } else {
                binding.toolbar.setVisibility(View.VISIBLE);
                isToolbarShowing = true;
            }
        });

        // With no extras, or no "file_path", nothing is loaded and the screen shows only the
        // toolbar and ads.
        if (getIntent().getExtras() != null) {
            filePath = getIntent().getStringExtra("file_path");

            if (filePath != null) {

                // The suffix check is case-sensitive. For example, "clip.mp4" plays as video,
                // while "clip.MP4" or "clip.3gp" takes the image branch.
                isVideo = filePath.endsWith(".mp4");

                if (isVideo) {
                    playVideo();
                } else {
                    binding.simpleExoPlayerTrim.setVisibility(View.GONE);
                    binding.ivPreview.setVisibility(View.VISIBLE);
                    // Any path containing "http" is fetched by Glide. The progress bar stays
                    // visible until the bitmap arrives.
                    if (filePath.contains("http")) {
                        binding.progressBarPreview.setVisibility(View.VISIBLE);

                        Glide.with(ActivityPreview.this)
                                .asBitmap()
                                .load(filePath)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        try {
                                            // This runs after Glide finishes loading, so the view
                                            // may already be gone. Failures are only logged.
                                            binding.ivPreview.setImage(ImageSource.bitmap(resource));

                                            binding.progressBarPreview.setIndeterminate(false);
                                            binding.progressBarPreview.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }
                                });
                    } else {
                        // A local file path or content URI string is passed straight to the image
                        // view as a URI.
                        binding.ivPreview.setImage(ImageSource.uri(filePath));
                    }

                    binding.ivPreview.setImage(ImageSource.uri(filePath));
                }
            }
        }
    }

    /**
     * The two ad containers are hidden through ShowInterstitial first, then MyApplication is asked
     * to fill the banner and the native slot with its shimmer view.
     */
    private void initAds() {
        FrameLayout nativeContainer = findViewById(R.id.nativeContainer);
        ConstraintLayout topAdLayout = findViewById(R.id.topAdLayout);
        ShimmerFrameLayout shimmerViewContainer = findViewById(R.id.shimmer_view_container);
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        ShowInterstitial.INSTANCE.hideNativeAndBanner(topAdLayout, this);
        ShowInterstitial.INSTANCE.hideNativeAndBanner(bannerContainer, this);
        MyApplication.Companion.showBanner(bannerContainer);
        MyApplication.Companion.showNativeBanner(nativeContainer, shimmerViewContainer);
    }

    /**
     * A content: path is played as that URI, any other path as a local file. The video is
     * prepared but not started, and any failure is logged, leaving the player empty.
     */
    private void playVideo(){
        try {
            // The user agent string is only attached to requests made by the data source factory.
            String userAgent = Util.getUserAgent(ActivityPreview.this, "VEditor");
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(filePath.startsWith("content:") ? Uri.parse(filePath) : Uri.fromFile(new File(filePath))));
            // The view is bound to the player before prepare so the first frame has a surface to
            // render into.
            binding.simpleExoPlayerTrim.setPlayer(simpleExoPlayer);
            simpleExoPlayer.prepare(mediaSource);
            simpleExoPlayer.setPlayWhenReady(false);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The stream URI comes from FileProvider with authority packageName + ".provider". filePath
     * must therefore be a local file inside that provider's configured roots, or getUriForFile
     * throws.
     */
    private void shareStatus() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath)));
        // Grants the chosen receiving app read access to the shared content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!isVideo) {
            share.setType("image/*");
        } else {
            share.setType("video/*");
        }
        // The store link for this package goes along as text beside the file.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_status_preview, menu);
        MenuItem download = menu.findItem(R.id.action_download);
        MenuItem repost = menu.findItem(R.id.action_restatus);
        // Download and repost are hidden, so only the items handled in onOptionsItemSelected stay
        // reachable.
        download.setVisible(false);
        repost.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            // Playback is paused before the chooser covers the screen.
            release();
            shareStatus();
            return true;
        } else if (id == R.id.action_fullscreen) {
            if (filePath != null) {
                // Full screen exists only for images. For a video the tap falls through to super
                // and does nothing here.
                if (!isVideo){
                    Intent intent = new Intent(this, FullScreenPreviewActivity.class);
                    intent.putExtra("saveimage", filePath);
                    startActivity(intent);
                    return true;
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Playback is paused before finishing, so audio stops at once instead of waiting for
        // onDestroy.
        release();
        Intent intent = new Intent();
        intent.putExtra("showAd", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player's threads and codecs go with the screen.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
        }
    }

    /**
     * Only pauses the player. Its resources stay held until onDestroy, so playback can be resumed
     * after returning from sharing.
     */
    private void release() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }
}
