/*
 * Holds authenticated requests back while a request resolver runs, so that many requests needing
 * the same resolver start it once and are all released by its single result. resolveRequest,
 * before sending, and resolveResponse, after an error response, pick the first resolver in
 * ascending block level that sits above the request's level and accepts it. They then add the
 * caller's callback to that resolver's queue. Only the call that creates a queue starts the
 * resolver, with this manager as its result callback. A result removes the whole queue and
 * notifies each waiting callback in order, and the cancel methods drop callbacks early.
 */
package com.pelnenix.sdk.network.cheggapiclient;

import com.pelnenix.sdk.core.PelnenixSdk;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError;
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequest;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The singleton scope matters because queues only merge requests that reach the same manager
 * instance.
 */
@Singleton
public class RequestResolverManager implements RequestResolver.ResolverResultCallback {
    private static final String TAG = "PelnenixAuth";
    /**
     * Built lazily on first use from PelnenixSdk's config and kept from then on, so later config
     * changes are not picked up.
     */
    private List<RequestResolver> resolvers;
    /**
     * A key exists from the enqueue that starts its resolver until that resolver reports a result
     * or a cancellation empties its queue; each queue keeps the order in which callbacks arrived.
     */
    private final Map<RequestResolver, Queue<RequestResolverManager.ResolveResultCallback>> resolver2RequestQueue = new HashMap<>();

    @Inject
    public RequestResolverManager() {
    }

    /**
     * Returns true when the callback was parked on a resolver, so the caller must wait for it
     * instead of sending now; false means send as usual. Unauthenticated requests are never held.
     */
    public <RESPONSE> boolean resolveRequest(APIRequest<RESPONSE> request, RequestResolverManager.ResolveResultCallback callback) {
        if (!request.isAuthenticated()) {
            return false;
        }

        List<RequestResolver> resolvers = getResolvers();
        for (RequestResolver resolver : resolvers) {
            // The comparison is strict, so a request at level 2 skips resolvers at levels 1 and 2
            // and can only be held by one at level 3 or higher; because the list is sorted, the
            // lowest qualifying level wins.
            if (request.getBlockLevel() < resolver.getBlockLevel() && resolver.canResolveRequest(request)) {
                Logger.tag(TAG).d("enqueued request for resolving: %s", request.getUrl());
                boolean shouldResolve = enqueueRequest(callback, resolver);

                if (shouldResolve) {
                    Logger.tag(TAG).d("started resolving request: %s", request.getUrl());
                    // Later requests for this resolver only join its queue, and the resolver
                    // reports back through onResolveSuccess or onResolveFailure.
                    resolver.resolveRequest(request, this);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * returns all request resolvers
     *
     * @return the resolvers, sorted by block level
     */
    private synchronized List<RequestResolver> getResolvers() {
        if (resolvers == null) {
            // Copies the configured list, so sorting does not reorder the config's own list; the
            // method is synchronized so that concurrent first calls build it only once.
            this.resolvers = new ArrayList<>(PelnenixSdk.getConfig().getRequestResolvers());
            // sort it by block level
            Collections.sort(resolvers, (o1, o2) -> {
                // Sorts ascending, so levels 3, 1, 2 become 1, 2, 3; Collections.sort is stable,
                // so resolvers with equal levels keep their config order.
                return o1.getBlockLevel() - o2.getBlockLevel();
            });
        }
        return resolvers;
    }

    /**
     * enqueue this request to await resolving
     *
     * @return true if this is the first request waiting on the resolver
     */
    private synchronized boolean enqueueRequest(RequestResolverManager.ResolveResultCallback callback,
                                                RequestResolver resolver) {
        Queue<RequestResolverManager.ResolveResultCallback> queue = resolver2RequestQueue.get(resolver);
        boolean wasEmpty = false;
        if (queue == null) {
            // this means this request has to be sent to the request resolver
            wasEmpty = true;
            queue = new LinkedList<>();
            resolver2RequestQueue.put(resolver, queue);
        }

        queue.add(callback);
        return wasEmpty;
    }

    /**
     * Uses the same selection as resolveRequest but calls canResolveResponse with the error; a
     * resolver started here receives only the error, not the request.
     */
    public <RESPONSE> boolean resolveResponse(APIRequest<RESPONSE> request, APIError responseError, RequestResolverManager.ResolveResultCallback callback) {
        if (!request.isAuthenticated()) {
            return false;
        }
        List<RequestResolver> resolvers = getResolvers();
        for (RequestResolver resolver : resolvers) {
            if (request.getBlockLevel() < resolver.getBlockLevel() && resolver.canResolveResponse(request, responseError)) {
                Logger.tag(TAG).d("can resolve response for request: %s", request.getUrl());
                boolean shouldResolve = enqueueRequest(callback, resolver);

                if (shouldResolve) {
                    // should resolve return true only if this is the first request to get to the resolver
                    Logger.tag(TAG).d("started resolving response for request: %s", request.getUrl());
                    resolver.resolveResponse(responseError, this);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResolveSuccess(RequestResolver resolver) {
        dequeueResolvedRequests(resolver, ResolveResultCallback::onResolveSuccess);
    }

    @Override
    public void onResolveFailure(RequestResolver resolver, PelnenixAPIError error) {
        // Every waiting callback receives the same error instance.
        dequeueResolvedRequests(resolver, resolveResultCallback -> resolveResultCallback.onResolveFailure(error));
    }

    /**
     * Tags are matched by equals on requestTag, so requestTag must not be null. Every matching
     * callback under every resolver is canceled, and a resolver whose queue ends up empty loses
     * its entry.
     */
    public synchronized void cancelRequest(String requestTag) {
        Iterator<Map.Entry<RequestResolver, Queue<ResolveResultCallback>>> itr = resolver2RequestQueue.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<RequestResolver, Queue<ResolveResultCallback>> entry = itr.next();
            Queue<ResolveResultCallback> resolveResultCallbacks = entry.getValue();
            Iterator<ResolveResultCallback> iterator = resolveResultCallbacks.iterator();
            while (iterator.hasNext()) {
                ResolveResultCallback resolveResultCallback = iterator.next();
                if (requestTag.equals(resolveResultCallback.getRequestTag())) {
                    resolveResultCallback.onRequestCanceled();
                    iterator.remove();
                }
            }
            if (resolveResultCallbacks.isEmpty()) {
                // no more requests waiting on this resolver, remove
                itr.remove();
            }
        }

    }

    /**
     * Resolvers that are already running are not stopped; when they report later, they find no
     * queue and notify nobody.
     */
    public synchronized void cancelAllRequests() {
        for (Queue<RequestResolverManager.ResolveResultCallback> queue : resolver2RequestQueue.values()) {
            for (RequestResolverManager.ResolveResultCallback callback : queue) {
                callback.onRequestCanceled();
            }
        }
        resolver2RequestQueue.clear();
    }

    private synchronized void dequeueResolvedRequests(RequestResolver resolver, RequestResolverManager.CallResolveResultCallback callback) {
        // Removing the queue before the callbacks run means a callback that starts a new resolve
        // for the same resolver creates a fresh queue and starts the resolver again. Callbacks run
        // while this object's lock is held.
        Queue<RequestResolverManager.ResolveResultCallback> queue = resolver2RequestQueue.remove(resolver);
        if (queue != null) {
            while (!queue.isEmpty()) {
                RequestResolverManager.ResolveResultCallback actualRequest = queue.remove();
                callback.call(actualRequest);
            }
        }
    }

    /**
     * Lets onResolveSuccess and onResolveFailure share one dequeue loop, each supplying which
     * callback method to invoke.
     */
    private interface CallResolveResultCallback {
        void call(RequestResolverManager.ResolveResultCallback callback);
    }

    /**
     * The tag is what cancelRequest matches against, and the manager calls one of the three
     * abstract methods on a callback when it takes that callback out of a queue.
     */
    public static abstract class ResolveResultCallback {
        private final String requestTag;

        public ResolveResultCallback(String requestTag) {
            this.requestTag = requestTag;
        }

        public abstract void onResolveSuccess();

        public abstract void onResolveFailure(APIError error);

        public String getRequestTag() {
            return requestTag;
        }

        /**
         * callback in case the request was canceled from the caller while still waiting on resolver
         */
        public abstract void onRequestCanceled();
    }
}
