/*
 * Wraps a camera ConfigSource as a ConfigProvider. Its Builder collects options in a
 * MutableOptions, and build passes them through OptionsImpl.from into a new Camera2ConfigImpl.
 */
package camera.control.impl;

import cameracore.ConfigProvider;
import cameracore.ConfigSource;
import cameracore.ConfigBuilderResult;
import cameracore.MutableOptions;
import cameracore.OptionsImpl;

import camera.CameraConfigBuilder;

public class Camera2ConfigImpl implements ConfigProvider {
    public final ConfigSource config;

    public Camera2ConfigImpl(ConfigSource configSource) {
        this.config = configSource;
    }

    @Override
    public final ConfigSource getConfig() {
        return this.config;
    }

    public static final class Builder implements CameraConfigBuilder<Camera2ConfigImpl> {
        public final MutableOptions mutableConfig = MutableOptions.create();

        public static Builder fromConfig(ConfigSource configSource) {
            Builder builder = new Builder();
            // Hands the new builder and the source to OptionCopyCallback for each option of the
            // source, so an existing config can be copied into a builder and rebuilt.
            configSource.forEachOption(new OptionCopyCallback(builder, configSource));
            return builder;
        }

        @Override
        public final ConfigBuilderResult getResult() {
            throw null;
        }

        public final Camera2ConfigImpl build() {
            return new Camera2ConfigImpl(OptionsImpl.from(this.mutableConfig));
        }
    }
}
