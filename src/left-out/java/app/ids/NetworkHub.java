/*
 * One class serves four roles, and the constructor picks which. The int constructor builds the
 * queues of a call dispatcher (default), two factory lists for client setup (mode 2), or four maps
 * (mode 3); the other constructors bind a database or copy a registry's maps. The same fields are
 * reused in each role, so every method casts them to whatever its role stored there. Ready calls
 * wait in readyAsyncCalls until promoteAndExecute moves them to runningAsyncCalls and onto a
 * thread pool it builds on first use; finishAsyncCall then frees their slot and promotes again.
 * createRetrofit needs setBaseUrl to have run first.
 */
package app.ids;

import java.io.InterruptedIOException;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import N6.OkHttpBuilder;
import N6.OkHttpClient;
import N6.WebUrl;
import N6.WebUrlBuilder;

import app.zalmeza.android.data.local.AppDatabase_Impl;

import c7.BuiltInConverters;
import c7.Platform;
import c7.PlatformDefaults;

import D.MainExecutor;

import A.ApiClient;

import V3.DatabaseStatement;
import V3.InsertStatement;
import V3.UpdateStatement;

import v0.UpsertStatement;

import o5.KeyParser;
import o5.KeySerializer;
import o5.KeyType;
import o5.ParserKey;
import o5.PrimitiveParser;
import o5.PrimitiveSerializer;
import o5.PrimitiveType;
import o5.Registry;
import o5.SerializerKey;

import R6.AsyncCall;
import R6.RealCall;

import O6.NamedThreadFactory;
import O6.Util;

import app.util.Intrinsics;

/**
 * Shared holder whose role depends on the constructor used: call dispatcher, base URL and
 * client setup, database access, or registry of parsers and serializers.
 */
public final class NetworkHub {

    /**
     * Its contents depend on the role: the dispatcher's ready-call deque, the key-parser map, the
     * base URL once setBaseUrl has run, or a database statement.
     */
    public Object readyAsyncCalls;

    public Object executor;
    public final Object runningAsyncCalls;
    public final Object runningSyncCalls;

    /**
     * Mode 2 leaves executor and readyAsyncCalls null, so createRetrofit falls back to a default
     * client and still needs setBaseUrl. Mode 3 gives the map layout the register methods cast to.
     * Any other value gives the dispatcher's three deques, and the executor is created later by
     * promoteAndExecute.
     */
    public NetworkHub(int mode) {
        switch (mode) {
            case 2:
                this.runningAsyncCalls = new ArrayList<>();
                this.runningSyncCalls = new ArrayList<>();
                return;
            case 3:
                this.executor = new HashMap<>();
                this.readyAsyncCalls = new HashMap<>();
                this.runningAsyncCalls = new HashMap<>();
                this.runningSyncCalls = new HashMap<>();
                return;
            default:
                this.readyAsyncCalls = new ArrayDeque<>();
                this.runningAsyncCalls = new ArrayDeque<>();
                this.runningSyncCalls = new ArrayDeque<>();
                return;
        }
    }

    /**
     * The database goes into executor, and the other three fields hold statement objects bound to
     * it; the last one is an upsert that pairs an insert with an update.
     */
    public NetworkHub(AppDatabase_Impl database) {
        this.executor = database;
        this.readyAsyncCalls = new DatabaseStatement(database, 20);
        this.runningAsyncCalls = new DatabaseStatement(database, 21);
        this.runningSyncCalls = new UpsertStatement(new InsertStatement(database, 7), 1, new UpdateStatement(database, 1));
    }

    /**
     * Copies each of the registry's four maps, so registrations made here leave the registry's own
     * maps unchanged. executor holds key serializers, readyAsyncCalls key parsers,
     * runningAsyncCalls primitive serializers and runningSyncCalls primitive parsers.
     */
    public NetworkHub(Registry registry) {
        this.executor = new HashMap<>(registry.keySerializers);
        this.readyAsyncCalls = new HashMap<>(registry.keyParsers);
        this.runningAsyncCalls = new HashMap<>(registry.primitiveSerializers);
        this.runningSyncCalls = new HashMap<>(registry.primitiveParsers);
    }

    public void setBaseUrl() {
        WebUrlBuilder builder = new WebUrlBuilder();
        builder.parse(null, "https://service.example/api/v1/");
        WebUrl baseUrl = builder.build();

        ArrayList pathSegments = baseUrl.pathSegments;

        // The last path segment is empty only when the path ends in a slash. A path of /api/v1/
        // gives api, v1 and an empty segment and is accepted; /api/v1 ends with v1 and throws,
        // leaving the old value in place.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            this.readyAsyncCalls = baseUrl;
        } else {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
    }

    /**
     * Builds the API client from this hub's fields: the base URL from setBaseUrl, the client in
     * executor (or a new default one), runningSyncCalls as extra call-adapter factories and
     * runningAsyncCalls as extra converter factories.
     */
    public ApiClient createRetrofit() {
        if (this.readyAsyncCalls == null) {
            throw new IllegalStateException("Base URL required.");
        }
        OkHttpClient okHttpClient = (OkHttpClient) this.executor;
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient(new OkHttpBuilder());
        }
        MainExecutor mainExecutor = Platform.mainExecutor;
        PlatformDefaults defaults = Platform.defaults;
        // Call adapters are ordered with the hub's own factories first and the platform defaults
        // for the main executor after them.
        ArrayList arrayList = new ArrayList((ArrayList) this.runningSyncCalls);
        List defaultCallAdapterFactories = defaults.defaultCallAdapterFactories(mainExecutor);
        arrayList.addAll(defaultCallAdapterFactories);
        List defaultConverterFactories = defaults.defaultConverterFactories();
        ArrayList converters = (ArrayList) this.runningAsyncCalls;
        // The capacity counts the built-in converter, the hub's converters and the defaults, so 2
        // own and 3 default factories give 6. The built-in converter goes first and the platform
        // defaults go last.
        ArrayList arrayList2 = new ArrayList(converters.size() + 1 + defaultConverterFactories.size());
        arrayList2.add(new BuiltInConverters(0));
        arrayList2.addAll(converters);
        arrayList2.addAll(defaultConverterFactories);
        WebUrl baseUrl = (WebUrl) this.readyAsyncCalls;
        // Both lists are wrapped as unmodifiable, so the client's factory lists can't be changed
        // through it.
        List converterFactories = Collections.unmodifiableList(arrayList2);
        List callAdapterFactories = Collections.unmodifiableList(arrayList);
        defaultCallAdapterFactories.size();
        ApiClient apiClient = new ApiClient();
        // Each client built here gets its own empty concurrent method cache.
        apiClient.methodCache = new ConcurrentHashMap<>();
        apiClient.client = okHttpClient;
        apiClient.baseUrl = baseUrl;
        apiClient.converterFactories = converterFactories;
        apiClient.callAdapterFactories = callAdapterFactories;
        return apiClient;
    }

    /**
     * Removes a finished call under the lock and throws AssertionError if it was not tracked.
     * Waiting calls are promoted only after the lock is released; promoteAndExecute takes the lock
     * itself.
     */
    public void finishCall(ArrayDeque calls, Object call) {
        synchronized (this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    public void finishAsyncCall(AsyncCall call) {
        Intrinsics.checkNotNullParameter("call", call);
        // The per-host count is lowered before the removal, so the promotion that follows already
        // sees the freed host slot.
        call.callsPerHost.decrementAndGet();
        finishCall((ArrayDeque) runningAsyncCalls, call);
    }

    /**
     * Moves ready calls into the running set under the lock, then submits them outside it. At most
     * 64 calls run at once and at most 5 per host. For example, with 63 running and two ready
     * calls whose hosts have 4 each, the first is moved, the running count reaches 64, and the
     * loop stops before the second. A ready call whose host is already at 5 stays queued while the
     * scan moves on.
     */
    public void promoteAndExecute() {
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator i = ((ArrayDeque) readyAsyncCalls).iterator();
            Intrinsics.checkNotNullExpressionValue("readyAsyncCalls.iterator()", i);
            while (i.hasNext()) {
                AsyncCall asyncCall = (AsyncCall) i.next();
                if (((ArrayDeque) runningAsyncCalls).size() >= 64) {
                    break;
                } else if (asyncCall.callsPerHost.get() < 5) {
                    i.remove();
                    asyncCall.callsPerHost.incrementAndGet();
                    arrayList.add(asyncCall);
                    ((ArrayDeque) runningAsyncCalls).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.runningAsyncCalls).size();
                ((ArrayDeque) this.runningSyncCalls).size();
            }
        }
        // Submission happens after the scanning block ends; the executor is checked under the lock
        // once for each call.
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            AsyncCall asyncCall2 = (AsyncCall) arrayList.get(i2);
            ThreadPoolExecutor executorService;
            synchronized (this) {
                // The pool is created on first need. It has no core threads and no thread limit,
                // and idle threads end after 60 seconds; the synchronous queue hands each call
                // straight to a thread, starting one if none is idle.
                if (this.executor == null) {
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<Runnable>();
                    String name = Util.okHttpName + " Dispatcher";
                    Intrinsics.checkNotNullParameter("name", name);
                    this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue,
                            new NamedThreadFactory(name, false));
                }
                executorService = (ThreadPoolExecutor) this.executor;
                Intrinsics.checkNotNull(executorService);
            }
            RealCall realCall = asyncCall2.call;
            boolean executed = false;
            try {
                executorService.execute(asyncCall2);
                executed = true;
            } catch (RejectedExecutionException e) {
                InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                interruptedIOException.initCause(e);
                realCall.failWith(interruptedIOException);
                asyncCall2.responseCallback.onFailure(interruptedIOException);
            } finally {
                // A call the pool did not take is finished through the client's dispatcher instead
                // of staying in the running set.
                if (!executed) {
                    realCall.client.dispatcher.finishAsyncCall(asyncCall2);
                }
            }
        }
    }

    /**
     * Adds the parser under a key made from KeyType and its keyId. Registering a parser again that
     * is equal in both directions does nothing; a different parser for the same key throws
     * GeneralSecurityException and leaves the map unchanged.
     */
    public void registerParser(KeyParser keyParser) throws GeneralSecurityException {
        ParserKey parserKey = new ParserKey(KeyType.class, keyParser.keyId);
        if (!((HashMap) this.readyAsyncCalls).containsKey(parserKey)) {
            ((HashMap) this.readyAsyncCalls).put(parserKey, keyParser);
            return;
        }
        KeyParser keyParser2 = (KeyParser) ((HashMap) this.readyAsyncCalls).get(parserKey);
        if (!keyParser2.equals(keyParser) || !keyParser.equals(keyParser2)) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + parserKey);
        }
    }

    /**
     * Follows the same rule as registerParser, keyed by keyId and KeyType, in the key-serializer
     * map held in executor.
     */
    public void registerSerializer(KeySerializer keySerializer) throws GeneralSecurityException {
        SerializerKey serializerKey = new SerializerKey(keySerializer.keyId, KeyType.class);
        if (!((HashMap) this.executor).containsKey(serializerKey)) {
            ((HashMap) this.executor).put(serializerKey, keySerializer);
            return;
        }
        KeySerializer keySerializer2 = (KeySerializer) ((HashMap) this.executor).get(serializerKey);
        if (!keySerializer2.equals(keySerializer) || !keySerializer.equals(keySerializer2)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + serializerKey);
        }
    }

    /**
     * Follows the same rule, keyed by PrimitiveType and keyId, in the primitive-parser map held in
     * runningSyncCalls.
     */
    public void registerPrimitiveParser(PrimitiveParser primitiveParser) throws GeneralSecurityException {
        ParserKey parserKey = new ParserKey(PrimitiveType.class, primitiveParser.keyId);
        if (!((HashMap) this.runningSyncCalls).containsKey(parserKey)) {
            ((HashMap) this.runningSyncCalls).put(parserKey, primitiveParser);
            return;
        }
        PrimitiveParser primitiveParser2 = (PrimitiveParser) ((HashMap) this.runningSyncCalls).get(parserKey);
        if (!primitiveParser2.equals(primitiveParser) || !primitiveParser.equals(primitiveParser2)) {
            throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + parserKey);
        }
    }

    /**
     * Follows the same rule, keyed by keyId and PrimitiveType, in the primitive-serializer map
     * held in runningAsyncCalls.
     */
    public void registerPrimitiveSerializer(PrimitiveSerializer primitiveSerializer) throws GeneralSecurityException {
        SerializerKey serializerKey = new SerializerKey(primitiveSerializer.keyId, PrimitiveType.class);
        if (!((HashMap) this.runningAsyncCalls).containsKey(serializerKey)) {
            ((HashMap) this.runningAsyncCalls).put(serializerKey, primitiveSerializer);
            return;
        }
        PrimitiveSerializer primitiveSerializer2 = (PrimitiveSerializer) ((HashMap) this.runningAsyncCalls).get(serializerKey);
        if (!primitiveSerializer2.equals(primitiveSerializer) || !primitiveSerializer.equals(primitiveSerializer2)) {
            throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + serializerKey);
        }
    }
}
