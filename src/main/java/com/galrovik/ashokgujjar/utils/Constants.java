package com.galrovik.ashokgujjar.utils;

public class Constants {

    /**
     * Base URL of the REST server; it must end with a slash. It points at the stand-in server that
     * stubs/ runs on this machine.
     */
    public static final String URL = "http://127.0.0.1:8080/";

    public static class SharedPref {
        public static final String IS_LOGGED_IN = "is_logged_in";
        public static final String USER_ID = "user_id";
        public static final String USER_EMAIL = "user_email";
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String PASSWORD = "password";
        public static final String USER_TYPE = "user_type";
    }

    public static class KeyIntent {
        public static final String VIDEO_URL = "video_url";
        public static final String QUESTION_DATA = "question_data";
    }

    /**
     * Part names of the upload-video multipart form.
     */
    public static class ApiKeys {
        public static final String UPLOAD_VIDEO = "video";
        public static final String VIDEO_DATA = "video_data";
    }
}
