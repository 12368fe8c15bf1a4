/*
 * Immutable holder for one Camera2Config reference.
 */
package camera.control.impl;

import app.dispatch.Camera2Config;

public final class ConfigHolder {
    public final Camera2Config config;

    public ConfigHolder(Camera2Config config) {
        this.config = config;
    }
}
