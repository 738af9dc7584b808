package com.garvirix.appprovider.log;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Service {
    private Service() { }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    public enum LogLevel
            implements Internal.EnumLite {
        Trace(0),
        Debug(1),
        Info(2),
        Warning(3),
        Error(4),
        Panic(5),
        Fatal(6),
        UNRECOGNIZED(-1),
        ;
        public static final int Trace_VALUE = 0;
        public static final int Debug_VALUE = 1;
        public static final int Info_VALUE = 2;
        public static final int Warning_VALUE = 3;
        public static final int Error_VALUE = 4;
        public static final int Panic_VALUE = 5;
        public static final int Fatal_VALUE = 6;
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }
        @Deprecated
        public static LogLevel valueOf(int value) {
            return forNumber(value);
        }
        public static LogLevel forNumber(int value) {
            switch (value) {
                case 0: return Trace;
                case 1: return Debug;
                case 2: return Info;
                case 3: return Warning;
                case 4: return Error;
                case 5: return Panic;
                case 6: return Fatal;
                default: return null;
            }
        }
        public static Internal.EnumLiteMap<LogLevel>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                LogLevel> internalValueMap =
                new Internal.EnumLiteMap<LogLevel>() {
                    public LogLevel findValueByNumber(int number) {
                        return LogLevel.forNumber(number);
                    }
                };
        public static Internal.EnumVerifier
        internalGetVerifier() {
            return LogLevelVerifier.INSTANCE;
        }
        private static final class LogLevelVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new LogLevelVerifier();
            @Override
            public boolean isInRange(int number) {
                return LogLevel.forNumber(number) != null;
            }
        };
        private final int value;
        private LogLevel(int value) {
            this.value = value;
        }
    }
    public interface LogReplyOrBuilder extends
            MessageLiteOrBuilder {
    }
    public static final class LogReply extends
            GeneratedMessageLite<
                    LogReply, LogReply.Builder> implements
            LogReplyOrBuilder {
        private LogReply() {
        }
        public static LogReply parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogReply parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogReply parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogReply parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogReply parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogReply parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogReply parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LogReply parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogReply parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LogReply parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogReply parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LogReply parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LogReply prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LogReply, Builder> implements
                LogReplyOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LogReply();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    String info =
                            "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, null);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<
                            LogReply> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogReply.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LogReply>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        private static final LogReply DEFAULT_INSTANCE;

        static {
            LogReply defaultInstance = new LogReply();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.
                    registerDefaultInstance(LogReply.class, defaultInstance);
        }

        public static LogReply getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LogReply> PARSER;

        public static Parser<LogReply> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LogRequestOrBuilder extends
            MessageLiteOrBuilder {

        long getTimestamp();

        int getLevelValue();
        LogLevel getLevel();

        String getMessage();
        ByteString
        getMessageBytes();

        String getApp();
        ByteString
        getAppBytes();

        int getExecTimeMS();

        String getTrace();
        ByteString
        getTraceBytes();

        int getFieldsCount();
        boolean containsFields(
                String key);
        @Deprecated
        Map<String, String>
        getFields();
        Map<String, String>
        getFieldsMap();
        String getFieldsOrDefault(
                String key,
                String defaultValue);
        String getFieldsOrThrow(
                String key);
    }
    public static final class LogRequest extends
            GeneratedMessageLite<
                    LogRequest, LogRequest.Builder> implements
            LogRequestOrBuilder {
        private LogRequest() {
            message_ = "";
            app_ = "";
            trace_ = "";
        }
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0L;
        }
        public static final int LEVEL_FIELD_NUMBER = 2;
        private int level_;
        @Override
        public int getLevelValue() {
            return level_;
        }
        @Override
        public LogLevel getLevel() {
            LogLevel result = LogLevel.forNumber(level_);
            return result == null ? LogLevel.UNRECOGNIZED : result;
        }
        private void setLevelValue(int value) {
            level_ = value;
        }
        private void setLevel(LogLevel value) {
            level_ = value.getNumber();

        }
        private void clearLevel() {

            level_ = 0;
        }
        public static final int MESSAGE_FIELD_NUMBER = 3;
        private String message_;
        @Override
        public String getMessage() {
            return message_;
        }
        @Override
        public ByteString
        getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }
        private void setMessage(
                String value) {
            value.getClass();

            message_ = value;
        }
        private void clearMessage() {

            message_ = getDefaultInstance().getMessage();
        }
        private void setMessageBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            message_ = value.toStringUtf8();

        }
        public static final int APP_FIELD_NUMBER = 4;
        private String app_;
        @Override
        public String getApp() {
            return app_;
        }
        @Override
        public ByteString
        getAppBytes() {
            return ByteString.copyFromUtf8(app_);
        }
        private void setApp(
                String value) {
            value.getClass();

            app_ = value;
        }
        private void clearApp() {

            app_ = getDefaultInstance().getApp();
        }
        private void setAppBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            app_ = value.toStringUtf8();

        }
        public static final int EXECTIMEMS_FIELD_NUMBER = 5;
        private int execTimeMS_;
        @Override
        public int getExecTimeMS() {
            return execTimeMS_;
        }
        private void setExecTimeMS(int value) {

            execTimeMS_ = value;
        }
        private void clearExecTimeMS() {

            execTimeMS_ = 0;
        }
        public static final int TRACE_FIELD_NUMBER = 6;
        private String trace_;
        @Override
        public String getTrace() {
            return trace_;
        }
        @Override
        public ByteString
        getTraceBytes() {
            return ByteString.copyFromUtf8(trace_);
        }
        private void setTrace(
                String value) {
            value.getClass();

            trace_ = value;
        }
        private void clearTrace() {

            trace_ = getDefaultInstance().getTrace();
        }
        private void setTraceBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            trace_ = value.toStringUtf8();

        }
        public static final int FIELDS_FIELD_NUMBER = 7;

        private static final class FieldsDefaultEntryHolder {
            static final MapEntryLite<
                    String, String> defaultEntry =
                    MapEntryLite.<String, String>newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");
        }
        private MapFieldLite<
                String, String> fields_ = MapFieldLite.emptyMapField();
        private MapFieldLite<String, String>
        internalGetFields() {
            return fields_;
        }
        private MapFieldLite<String, String>
        internalGetMutableFields() {
            if (!fields_.isMutable()) {
                fields_ = fields_.mutableCopy();
            }
            return fields_;
        }
        @Override
        public int getFieldsCount() {
            return internalGetFields().size();
        }
        @Override
        public boolean containsFields(
                String key) {
            key.getClass();
            return internalGetFields().containsKey(key);
        }
        @Override
        @Deprecated
        public Map<String, String> getFields() {
            return getFieldsMap();
        }
        @Override
        public Map<String, String> getFieldsMap() {
            return Collections.unmodifiableMap(
                    internalGetFields());
        }
        @Override
        public String getFieldsOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            MapFieldLite<String, String> map =
                    internalGetFields();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        @Override
        public String getFieldsOrThrow(
                String key) {
            key.getClass();
            MapFieldLite<String, String> map =
                    internalGetFields();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        private Map<String, String>
        getMutableFieldsMap() {
            return internalGetMutableFields();
        }
        public static LogRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static LogRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static LogRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LogRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LogRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LogRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LogRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(LogRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LogRequest, Builder> implements
                LogRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
            public int getLevelValue() {
                return instance.getLevelValue();
            }
            public Builder setLevelValue(int value) {
                copyOnWrite();
                instance.setLevelValue(value);
                return this;
            }
            public LogLevel getLevel() {
                return instance.getLevel();
            }
            public Builder setLevel(LogLevel value) {
                copyOnWrite();
                instance.setLevel(value);
                return this;
            }
            public Builder clearLevel() {
                copyOnWrite();
                instance.clearLevel();
                return this;
            }
            public String getMessage() {
                return instance.getMessage();
            }
            public ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }
            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }
            public String getApp() {
                return instance.getApp();
            }
            public ByteString
            getAppBytes() {
                return instance.getAppBytes();
            }
            public Builder setApp(
                    String value) {
                copyOnWrite();
                instance.setApp(value);
                return this;
            }
            public Builder clearApp() {
                copyOnWrite();
                instance.clearApp();
                return this;
            }
            public Builder setAppBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppBytes(value);
                return this;
            }
            public int getExecTimeMS() {
                return instance.getExecTimeMS();
            }
            public Builder setExecTimeMS(int value) {
                copyOnWrite();
                instance.setExecTimeMS(value);
                return this;
            }
            public Builder clearExecTimeMS() {
                copyOnWrite();
                instance.clearExecTimeMS();
                return this;
            }
            public String getTrace() {
                return instance.getTrace();
            }
            public ByteString
            getTraceBytes() {
                return instance.getTraceBytes();
            }
            public Builder setTrace(
                    String value) {
                copyOnWrite();
                instance.setTrace(value);
                return this;
            }
            public Builder clearTrace() {
                copyOnWrite();
                instance.clearTrace();
                return this;
            }
            public Builder setTraceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setTraceBytes(value);
                return this;
            }
            public int getFieldsCount() {
                return instance.getFieldsMap().size();
            }
            public boolean containsFields(
                    String key) {
                key.getClass();
                return instance.getFieldsMap().containsKey(key);
            }
            public Builder clearFields() {
                copyOnWrite();
                instance.getMutableFieldsMap().clear();
                return this;
            }
            public Builder removeFields(
                    String key) {
                key.getClass();
                copyOnWrite();
                instance.getMutableFieldsMap().remove(key);
                return this;
            }
            @Override
            @Deprecated
            public Map<String, String> getFields() {
                return getFieldsMap();
            }
            public Map<String, String> getFieldsMap() {
                return Collections.unmodifiableMap(
                        instance.getFieldsMap());
            }
            public String getFieldsOrDefault(
                    String key,
                    String defaultValue) {
                key.getClass();
                Map<String, String> map =
                        instance.getFieldsMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            public String getFieldsOrThrow(
                    String key) {
                key.getClass();
                Map<String, String> map =
                        instance.getFieldsMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }
            public Builder putFields(
                    String key,
                    String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                instance.getMutableFieldsMap().put(key, value);
                return this;
            }
            public Builder putAllFields(
                    Map<String, String> values) {
                copyOnWrite();
                instance.getMutableFieldsMap().putAll(values);
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LogRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "timestamp_",
                            "level_",
                            "message_",
                            "app_",
                            "execTimeMS_",
                            "trace_",
                            "fields_",
                            FieldsDefaultEntryHolder.defaultEntry,
                    };
                    String info =
                            "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000" +
                                    "\u0001\u0002\u0002\f\u0003Ȉ\u0004Ȉ\u0005\u0004\u0006Ȉ\u00072";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<
                            LogRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<LogRequest>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }
        private static final LogRequest DEFAULT_INSTANCE;

        static {
            LogRequest defaultInstance = new LogRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.
                    registerDefaultInstance(LogRequest.class, defaultInstance);
        }

        public static LogRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<LogRequest> PARSER;

        public static Parser<LogRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
