/*
 * Runs a confetti animation. start clears old particles, puts the ConfettiView into the container,
 * spawns an initial burst and starts a ValueAnimator. On each tick of that animator more particles
 * are spawned and every live one is advanced. Particles that report they are done move from
 * activeParticles to a queue, and later spawns reuse queued ones before asking the factory for new
 * ones. The setters turn per-second values into per-millisecond units and apply to every particle
 * spawned after they are called, because initParticle reads the fields for each new particle. The
 * system stops once duration has passed with no live particles, or when the view is detached from
 * its window.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import com.github.jinatonic.confetti.ConfettiView;
import com.github.jinatonic.confetti.ConfettoGenerator;
import com.github.jinatonic.confetti.confetto.Confetto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

public class ParticleSystem {
   /**
    * Particles per millisecond, set by setEmissionRate.
    */
   private float emissionRate;
   private int particleCount;
   private long duration;
   /**
    * Milliseconds per particle, the inverse of emissionRate.
    */
   private float spawnInterval;
   private ValueAnimator animator;
   private final Random random;
   /**
    * Particles that have finished, kept for reuse by spawnParticles.
    */
   private final Queue<Confetto> pendingParticles;
   /**
    * The same list is passed to view.bind in the constructor. Particles are added and removed here
    * in place.
    */
   private final List<Confetto> activeParticles;
   private final ConfettiView view;
   private final ViewGroup container;
   private float accelerationX;
   private float accelerationY;
   private Float startRotation;
   private Float startAlpha;
   private Float endAlpha;
   private float scaleEnd;
   private Float rotationEnd;
   private float scaleMax;
   private float speedX;
   private float speedY;
   private int rotationMax;
   private int rotationMin;
   private float initialXMin;
   private float initialXMax;
   private float initialYMin;
   private float initialYMax;
   private float scaleStart;
   private float scaleMin;
   private Float initialAlpha;
   private Float endScale;
   /**
    * Passed to every particle as its TTL. The constructor sets it to -1, and no setter in this
    * class changes it.
    */
   private long lastFrameTime;
   /**
    * 0 means no tick has been recorded yet, so the first tick only records its time and spawns
    * nothing.
    */
   private long lastSpawnTime;
   private Interpolator interpolator;
   private ParticleSystem.ParticleListener listener;
   private Rect bounds;
   private final ConfettoGenerator particleFactory;
   private final Bounds config;

   public ParticleSystem(ConfettoGenerator particleFactory, Bounds config, ViewGroup container, ConfettiView view) {
      this.random = new Random();
      this.pendingParticles = new LinkedList<>();
      this.activeParticles = new ArrayList<>();
      this.particleFactory = particleFactory;
      this.config = config;
      this.container = container;
      this.view = view;
      view.bind(this.activeParticles);
      // Detaching the view from its window stops the animation.
      view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         @Override
         public void onViewAttachedToWindow(View v) {
         }

         @Override
         public void onViewDetachedFromWindow(View v) {
            ParticleSystem.this.stop();
         }
      });
      this.lastFrameTime = -1L;
      // The bounds use the container's size at construction time and are not recomputed here.
      this.bounds = new Rect(0, 0, container.getWidth(), container.getHeight());
   }

   private void attachView() {
      // The view is moved from another parent into the container, added if it has no parent, and
      // left alone if already in the container. reset runs in every case.
      ViewParent oldParent = this.view.getParent();
      if(oldParent != null) {
         if(oldParent != this.container) {
            ((ViewGroup)oldParent).removeView(this.view);
            this.container.addView(this.view);
         }
      } else {
         this.container.addView(this.view);
      }

      this.view.reset();
   }

   private void spawnParticles(int count, long timestamp) {
      for(int i = 0; i < count; ++i) {
         // Queued particles are reused first. A new one is generated only when the queue is empty.
         Confetto p = this.pendingParticles.poll();
         if(p == null) {
            p = this.particleFactory.generateConfetto(this.random);
         }

         p.reset();
         // initParticle runs after reset and before prepare, so prepare sees the new starting
         // values together with the current bounds.
         this.initParticle(p, this.config, this.random, timestamp);
         p.prepare(this.bounds);
         this.addActiveParticle(p);
      }

   }

   private void recycleParticle(Confetto p) {
      if(this.listener != null) {
         this.listener.onParticleRemoved(p);
      }

      this.pendingParticles.add(p);
   }

   private void updateParticles(long timestamp) {
      Iterator<Confetto> iter = this.activeParticles.iterator();

      // Removing through the iterator is what allows removal during the loop. Removing through the
      // list would throw ConcurrentModificationException.
      while(iter.hasNext()) {
         Confetto p = iter.next();
         boolean active = p.applyUpdate(timestamp);
         if(!active) {
            iter.remove();
            this.recycleParticle(p);
         }
      }

   }

   private void updateSpawn(long timestamp) {
      // Spawning stops once the play time reaches duration, but live particles keep updating.
      if(timestamp < this.duration) {
         if(this.lastSpawnTime == 0L) {
            this.lastSpawnTime = timestamp;
         } else {
            // Example: at 0.1 particles/ms, 50 ms after lastSpawnTime and a random value of 0.5,
            // the count is (int) 2.5 = 2.
            int spawnCount = (int)(this.random.nextFloat() * this.emissionRate * (float)(timestamp - this.lastSpawnTime));
            if(spawnCount > 0) {
               // lastSpawnTime advances only by the time the spawned particles account for, 2 × 10
               // ms = 20 ms in that example. Time with no spawn stays counted toward the next
               // tick.
               this.lastSpawnTime += (long)Math.round((float)spawnCount * this.spawnInterval);
               this.spawnParticles(spawnCount, timestamp);
            }
         }
      }

   }

   private void removeAllParticles() {
      // Cancelling first keeps ticks from touching the list while it is emptied.
      if(this.animator != null) {
         this.animator.cancel();
      }

      // Reset so the next run's first tick starts the spawn timing again.
      this.lastSpawnTime = 0L;
      Iterator<Confetto> iterator = this.activeParticles.iterator();

      while(iterator.hasNext()) {
         // Each particle is recycled, with the listener told, before it leaves the active list.
         this.recycleParticle(iterator.next());
         iterator.remove();
      }

   }

   private void addActiveParticle(Confetto particle) {
      this.activeParticles.add(particle);
      if(this.listener != null) {
         this.listener.onParticleAdded(particle);
      }

   }

   /**
    * Returns a value in [base - range, base + range). The second argument is a spread around the
    * first, not an upper bound. Example: base 10, range 2 gives 8 up to just under 12.
    */
   private float randomize(float base, float range, Random random) {
      return base + (random.nextFloat() * 2.0F - 1.0F) * range;
   }

   private void startAnimator() {
      // With a duration of Long.MAX_VALUE the animator keeps ticking until it is cancelled. Its
      // value is unused, and only the play time matters.
      this.animator = ValueAnimator.ofInt(new int[]{0}).setDuration(9223372036854775807L);
      this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Milliseconds since the animator started. This is the clock for both spawning and
            // particle updates.
            long timestamp = valueAnimator.getCurrentPlayTime();
            // Spawning comes before updating, so particles born on this tick are also advanced on
            // it.
            ParticleSystem.this.updateSpawn(timestamp);
            ParticleSystem.this.updateParticles(timestamp);
            // The system stops only when both no particle is live and the spawn window has passed.
            // Otherwise the view is redrawn.
            if(ParticleSystem.this.activeParticles.size() == 0 && timestamp >= ParticleSystem.this.duration) {
               ParticleSystem.this.stop();
            } else {
               ParticleSystem.this.view.invalidate();
            }

         }
      });
      this.animator.start();
   }

   public ParticleSystem start() {
      if(this.listener != null) {
         // The listener is told before old particles are cleared, so onParticleRemoved calls for
         // the previous run follow onStart.
         this.listener.onStart(this);
      }

      // This also cancels any running animator, so calling start twice does not leave two
      // animators ticking.
      this.removeAllParticles();
      this.attachView();
      // The initial burst is spawned at time 0, before any animator tick.
      this.spawnParticles(this.particleCount, 0L);
      this.startAnimator();
      return this;
   }

   public void stop() {
      if(this.animator != null) {
         // Particles are left in the active list. They are cleared only by the next start.
         this.animator.cancel();
      }

      this.view.terminate();
      if(this.listener != null) {
         this.listener.onStop(this);
      }

   }

   protected void initParticle(Confetto p, Bounds bounds, Random rng, long startTime) {
      // The spawn time becomes the particle's initial delay, and its position is a random point
      // inside the configured bounds.
      p.setInitialDelay(startTime);
      p.setInitialX(bounds.lerpX(rng.nextFloat()));
      p.setInitialY(bounds.lerpY(rng.nextFloat()));
      p.setInitialVelocityX(this.randomize(this.initialXMin, this.initialXMax, rng));
      p.setInitialVelocityY(this.randomize(this.initialYMin, this.initialYMax, rng));
      p.setAccelerationX(this.randomize(this.scaleMin, this.scaleMax, rng));
      p.setAccelerationY(this.randomize(this.accelerationX, this.accelerationY, rng));
      // Each optional target is set only when its base field is non-null, and then its paired
      // spread field must be non-null too. Otherwise the target is null.
      p.setTargetVelocityX(this.initialAlpha == null?null:Float.valueOf(this.randomize(this.initialAlpha.floatValue(), this.startAlpha.floatValue(), rng)));
      p.setTargetVelocityY(this.endAlpha == null?null:Float.valueOf(this.randomize(this.endAlpha.floatValue(), this.endScale.floatValue(), rng)));
      p.setInitialRotation(this.randomize(this.rotationMin, this.rotationMax, rng));
      p.setInitialRotationalVelocity(this.randomize(this.speedX, this.speedY, rng));
      p.setRotationalAcceleration(this.randomize(this.scaleStart, this.scaleEnd, rng));
      p.setTargetRotationalVelocity(this.startRotation != null?Float.valueOf(this.randomize(this.startRotation.floatValue(), this.rotationEnd.floatValue(), rng)):null);
      p.setTTL(this.lastFrameTime);
      p.setFadeOut(this.interpolator);
   }

   public ParticleSystem setAcceleration(float xSec, float ySec) {
      // Per-second values divided by 1e6, so 1000 per s² becomes 0.001 per ms². In initParticle
      // xSec is the base and ySec the spread of vertical acceleration.
      this.accelerationX = xSec / 1.0E6F;
      this.accelerationY = ySec / 1.0E6F;
      return this;
   }

   public ParticleSystem setListener(ParticleSystem.ParticleListener listener) {
      this.listener = listener;
      return this;
   }

   public ParticleSystem setEmissionRate(float emissionRatePerSec) {
      // Example: 100 per second gives 0.1 per ms and a spawnInterval of 10 ms. A rate of 0 makes
      // the interval infinite, but the spawn count then stays 0.
      this.emissionRate = emissionRatePerSec / 1000.0F;
      this.spawnInterval = 1.0F / this.emissionRate;
      return this;
   }

   public ParticleSystem setDuration2(long duration) {
      // Milliseconds of play time after which spawning stops and the system can end.
      this.duration = duration;
      return this;
   }

   public ParticleSystem setParticleCount(int particleCount) {
      // Size of the burst spawned at time 0 by start.
      this.particleCount = particleCount;
      return this;
   }

   public ParticleSystem setTouchEnabled(boolean enabled) {
      this.view.setTouchEnabled(enabled);
      return this;
   }

   public ParticleSystem setRotationSpeed(float min, float max) {
      // Converted to per millisecond. initParticle uses min as the base and max as the spread of
      // the initial rotational velocity.
      this.speedX = min / 1000.0F;
      this.speedY = max / 1000.0F;
      return this;
   }

   public ParticleSystem setScaleRange(float minScale, float maxScale) {
      // Converted to per millisecond. initParticle uses these as the base and spread of the
      // initial horizontal velocity.
      this.initialXMin = minScale / 1000.0F;
      this.initialXMax = maxScale / 1000.0F;
      return this;
   }

   public ParticleSystem setSpeedRange(float minSpeed, float maxSpeed) {
      // Converted to per millisecond. initParticle uses these as the base and spread of the
      // initial vertical velocity.
      this.initialYMin = minSpeed / 1000.0F;
      this.initialYMax = maxSpeed / 1000.0F;
      return this;
   }

   /**
    * onStart and onStop bracket a run. onParticleAdded fires when a particle joins the active
    * list, and onParticleRemoved when it is recycled.
    */
   public interface ParticleListener {
      void onStart(ParticleSystem p0);

      void onStop(ParticleSystem p0);

      void onParticleAdded(Confetto p0);

      void onParticleRemoved(Confetto p0);
   }
}
