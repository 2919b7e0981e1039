package com.evvalia.user.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import com.evvalia.user.R;

/**
 * 显示 gif 动画
 */
public class GifMovieView extends View {
    
    private static final int DEFAULT_DURATION_MS = 1000;
    private long movieStartTime;
    private boolean visible = true;
    private Movie movie;
    private float offsetX;
    private float offsetY;
    private float scale;
    private int movieWidth;
    private int movieHeight;
    private int movieTime = 0;
    private int resId;
    private volatile boolean paused = false;
    
    public GifMovieView(Context context) {
        this(context, null);
    }
    
    public GifMovieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public GifMovieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }
    
    /**
     * Initializes the view
     * @param context the context
     */
    @SuppressLint("NewApi")
    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Forces a software layer for this view, which the Movie drawing relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifMoviewView, defStyle,
                R.style.Widget_GifMoviewView);
        resId = array.getResourceId(R.styleable.GifMoviewView_gif, -1);
        paused = array.getBoolean(R.styleable.GifMoviewView_paused, false);
        array.recycle();
        // -1 means no gif was given. movie stays null, onDraw draws nothing and onMeasure falls
        // back to the minimum size.
        if (resId != -1) {
            movie = decodeMovieResource(resId);
        }
    }
    
    @SuppressLint("NewApi")
    private void invalidateIfVisible() {
        if (visible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }
    
    /**
     * Position is the uptime elapsed since the first frame, wrapped to the duration. For example,
     * with an 800 ms duration and 2100 ms elapsed, the frame at 500 ms is drawn. A zero duration
     * uses 1000 ms so the modulo never divides by zero.
     */
    private void updateMovieTime() {
        long currentTime = SystemClock.uptimeMillis();
        if (this.movieStartTime == 0) { // first time
            movieStartTime = currentTime;
        }
        
        int duration = movie.duration();
        if (duration == 0) {
            duration = DEFAULT_DURATION_MS;
        }
        
        movieTime = (int) ((currentTime - movieStartTime) % duration);
        
    }
    
    /**
     * Gets the movie displayed by this view.
     * @return a movie or NULL
     */
    public Movie getMovie() {
        return movie;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        Movie movie = this.movie;
        if (movie != null) {
            // While playing, each draw schedules the next one, so the loop runs only while visible
            // is true. When paused, the frame at movieTime is held.
            if (!paused) {
                updateMovieTime();
                drawFrame(canvas);
                invalidateIfVisible();
            } else {
                drawFrame(canvas);
            }
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centres the scaled movie. movieWidth and movieHeight come from onMeasure, which runs
        // before layout.
        offsetX = (getWidth() - movieWidth) / 2f;
        offsetY = (getHeight() - movieHeight) / 2f;
        visible = getVisibility() == View.VISIBLE;
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Movie movie = this.movie;
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();
            
            // How much the movie has to shrink to fit into each dimension
            float horizontalScale = 1f;
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    horizontalScale = (float) movieWidth / maximumWidth;
                }
            }
            float verticalScale = 1f;
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    verticalScale = (float) movieHeight / maximumHeight;
                }
            }
            
            // Only shrinks, never enlarges. For example, a 400x200 gif under a 200px width limit
            // gives horizontalScale 2 and scale 0.5, so it is measured at 200x100. An UNSPECIFIED
            // mode leaves that dimension unconstrained.
            scale = 1.f / Math.max(horizontalScale, verticalScale);
            
            this.movieWidth = (int) (movieWidth * scale);
            this.movieHeight = (int) (movieHeight * scale);
            // The measured size is always the scaled movie size, even when the spec is EXACTLY and
            // larger.
            setMeasuredDimension(this.movieWidth, this.movieHeight);
        } else {
            // No movie set, just set minimum available size.
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }
    
    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // A screen-off state clears visible, which stops onDraw from scheduling further frames
        // until it turns on again.
        visible = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }
    
    @SuppressLint("NewApi")
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }
    
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }
    
    /**
     * Sets a movie directly to be played by this view.
     * @param movie the movie to be played by this view
     */
    public void setMovie(Movie movie) {
        this.movie = movie;
        // Re-measures so the size and offsets follow the new movie.
        requestLayout();
    }
    
    /**
     * Sets a movie resource (GIF file) to be played by this view.
     * @param movieResId the resource to be played by this view
     */
    public void setMovieResource(int movieResId) {
        resId = movieResId;
        movie = decodeMovieResource(resId);
        requestLayout();
    }
    
    private Movie decodeMovieResource(int id) {
        InputStream is = getResources().openRawResource(id);
        try {
            return Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
    
    /**
     * Sets the movie time to the specified time and redraws the view.
     * @param movieTime the current time position of the animation
     */
    public void setMovieTime(int movieTime) {
        // This lasts only while paused. When playing, the next draw recomputes the time from the
        // clock.
        this.movieTime = movieTime;
        invalidate();
    }
    
    /**
     * Sets whether or not the movie is paused
     * @param paused true if the movie is paused
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            // Resuming back-dates the start so playback continues from the held frame. For
            // example, paused at 300 ms and resumed at uptime 10000 gives a start of 9700.
            movieStartTime = SystemClock.uptimeMillis() - movieTime;
        }
        invalidate();
    }
    
    /**
     * Gets whether or not the movie is paused
     * @return true if paused
     */
    public boolean isPaused() {
        return this.paused;
    }
    
    /**
     * Draws the current frame of the movie, scaled and centered.
     */
    private void drawFrame(Canvas canvas) {
        // Drawing happens in scaled coordinates, so the offsets are divided by scale to land on
        // the centred pixel position. save and restore keep the scale from leaking into later
        // drawing.
        movie.setTime(movieTime);
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, offsetX / scale, offsetY / scale);
        canvas.restore();
    }
    
}
