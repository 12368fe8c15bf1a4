/*
 * Holds an asset reference made of a type and a numeric id, with optional name/value metadata
 * pairs, and a request object that wraps one asset.
 */
package com.pelnenix.bookmarksdata.models;

import java.util.ArrayList;
import java.util.List;

import graphql.input.AssetType;

public class APIAsset {
    AssetType type;
    long id;
    List<APIAssetMetadata> metadata;

    public APIAsset(AssetType type, long id) {
        this.type = type;
        this.id = id;
    }

    public void addMetadata(String key, String value) {
        // metadata stays null until the first addMetadata call, so an asset without metadata has
        // no list at all; repeated keys are added as separate entries.
        if (metadata == null) {
            metadata = new ArrayList<>();
        }
        metadata.add(new APIAssetMetadata(key, value));
    }

    public static class APIAssetMetadata {
        String name;
        String value;

        public APIAssetMetadata(String key, String value) {
            this.name = key;
            this.value = value;
        }
    }

    public static class APIAssetRequest {
        APIAsset asset;

        public APIAssetRequest(APIAsset asset) {
            this.asset = asset;
        }
    }

}
