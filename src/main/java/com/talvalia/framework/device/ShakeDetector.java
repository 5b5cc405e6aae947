/*
 * Listens to the accelerometer and calls a ShakeListener once a shake settles. register and
 * unregister attach it to and detach it from the sensor service. onSensorChanged samples at most
 * every 500 ms and sums the absolute change on the three axes since the previous sample. The
 * shaking flag remembers a strong movement until a calm sample arrives.
 */
package com.talvalia.framework.device;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class ShakeDetector implements SensorEventListener {

	/**
	 * These fields hold the previous sample and its time; they start at zero, so the first sample
	 * is compared against 0, 0, 0.
	 */
	long lastShakeTime;
	float lastX;
	float lastY;
	float lastZ;
	boolean shaking;

	private SensorManager sensorManager = null;

	private ShakeListener listener = null;

	public void setListener(ShakeListener listener) {
		this.listener = listener;
	}

	protected void notifyShake() {
		if (listener != null) {
			listener.onShake();
		}
	}

	public ShakeDetector(Activity activity) {
		sensorManager = (SensorManager) activity
				.getSystemService(Context.SENSOR_SERVICE);

	}

	public void register() {
		if (sensorManager != null) {
			List<Sensor> sensors = sensorManager
					.getSensorList(Sensor.TYPE_ACCELEROMETER);
			Sensor sensor = (sensors.size() > 0) ? sensors.get(0) : null;

			this.sensorManager.registerListener(this, sensor,
					SensorManager.SENSOR_DELAY_GAME);
		}
	}

	public void unregister() {
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {

		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER
				&& event.values.length >= 3) {

			long now = System.currentTimeMillis();
			long timeGap = now - lastShakeTime;

			// Events that arrive within 500 ms of the last sample are dropped.
			if (timeGap >= 500) {

				lastShakeTime = now;

				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];

				float xGap = Math.abs(x - lastX);
				float yGap = Math.abs(y - lastY);
				float zGap = Math.abs(z - lastZ);

				lastX = x;
				lastY = y;
				lastZ = z;

				float value = xGap + yGap + zGap;

				// 晃动之后恢复平静时通知
				if (shaking && value < 20) {
					// The callback fires on the first calm sample after a shake, before the flag
					// is cleared below.
					this.notifyShake();
				}

				// A shake needs a change above 20 within a gap under 550 ms. For example, a 510 ms
				// gap with value 25 sets the flag, while a 2 s gap does not. A value of exactly 20
				// leaves the flag as it is.
				if (value > 20 && timeGap < 550) {
					shaking = true;
				}

				if (value < 20) {
					shaking = false;
				}

			}

		}
	}

}
