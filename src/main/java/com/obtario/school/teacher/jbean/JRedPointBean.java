/*
 * Count response holding a top-level status, a personal code and count, and a title and
 * messageNumber pair for each feature category, with each category in its own class.
 */
package com.obtario.school.teacher.jbean;

public class JRedPointBean {

    public int status;
    public PersonalBean personal;
    /**
     * The field name must equal the JSON key, so the key is literally $categories; Java allows the
     * dollar sign in identifiers.
     */
    public $categoriesBean $categories;

    public static class PersonalBean {
        public int code;
        /**
         * Primitive ints read as 0 when the key is absent.
         */
        public int count;
    }

    public static class $categoriesBean {
        /**
         * Category fields are capitalised to match their JSON keys. A category missing from the
         * response leaves its field null, so check for null before reading messageNumber.
         */
        public XiaofutongBean Xiaofutong;
        public MailerBean Mailer;
        public SchoolNewsBean SchoolNews;
        public NoticeBean Notice;
        public LeaveBean Leave;
        public AttendanceManageBean AttendanceManage;
        public RecipeBean Recipe;
        public SchoolBusBean SchoolBus;
        public CourseBean Course;
        public HealthManagerBean HealthManager;
        public SchoolVideoBean SchoolVideo;
        public MedicineTakingRemindingBean MedicineTakingReminding;
        public CityActBean CityAct;

        public static class XiaofutongBean {
            public String title;
            /**
             * Every category class has this same title and messageNumber pair, and a missing
             * messageNumber reads as 0.
             */
            public int messageNumber;
        }

        public class MailerBean {
            public String title;
            public int messageNumber;
        }

        public static class SchoolNewsBean {
            public String title;
            public int messageNumber;
        }

        public static class NoticeBean {
            public String title;
            public int messageNumber;
        }

        public static class LeaveBean {
            public String title;
            public int messageNumber;
        }

        public static class AttendanceManageBean {
            public String title;
            public int messageNumber;
        }

        public static class RecipeBean {
            public String title;
            public int messageNumber;
        }

        public static class SchoolBusBean {
            public String title;
            public int messageNumber;
        }

        public static class CourseBean {
            public String title;
            public int messageNumber;
        }

        public static class HealthManagerBean {
            public String title;
            public int messageNumber;
        }

        public static class SchoolVideoBean {
            public String title;
            public int messageNumber;
        }

        public static class MedicineTakingRemindingBean {
            public String title;
            public int messageNumber;
        }

        public static class CityActBean {
            public String title;
            public int messageNumber;
        }
    }
}
