/*
 * Models a house-detail response in three nested layers: an envelope with code, msg and data; a
 * DataBean holding the house record and a recommend list; and a HousedetailBean with the house's
 * own fields. No field carries a mapping annotation, so JSON keys bind through the field and
 * accessor names, which keep the snake_case spelling of the sample response. A JSON mapper fills
 * the beans, and callers read them back through the getters. No method here computes, converts or
 * checks a value, so any parsing of text fields or meaning given to int codes has to happen in the
 * caller.
 */
package com.galrotia.carrental.bean.data;

import java.util.List;

public class HouseDetailInfo {

    /**
     * data : {"housedetail":{"house_id":97,"status":9,"add_progess":15,"regist_time_utc":1476683436,"last_op_time_utc":1476683436,"state":"","city":"","house_location":"","type":2,"dayly_discount":0,"weekly_discount":0,"price_per_day":1200,"longitude":"","latitude":"","house_name":null,"model":null,"house_dec":null,"cover_pic":null,"house_pic_one":null,"house_pic_two":null,"house_pic_three":null,"house_pic_four":"","house_pic_five":"","feature":null,"appraise":0,"tips":0,"guests":0,"rooms":0,"beds":0,"baths":0,"internet":0,"TV":0,"hair_dryer":0,"kitchen":0,"workspace":0,"bed_size":0,"house_agent":3,"unlist_reason":0,"book_instantly":1,"house_zone":"","favorable_rate":0,"order_rate":0,"auth_reason":0,"recommend":0,"update_time":"","deleteflag":0,"not_rent_days":"","avatar":"","star_average_score":"","connection_rate":"","response_time":"","house_desc":"","have_order":0,"laundry_washer":0,"laundry_dryer":0,"free_parking_on_premises":0,"elevator":0,"pool":0,"hot_tub":0,"cym":0,"wireless_internet":0,"essentials":0,"shampoo":0,"hangers":0,"cable_tv":0,"heat":0,"air_conditioning":0,"dessert":0,"indoor_fireplace":0,"iron":0,"pets_live":0,"intercom":0,"doorman":0,"whewlchair":0,"smoke_detector":0,"first_aid_kit":0,"safety_card":0,"fire_extinguisher":0,"rooms_info":"","is_discounts":0,"suitable_children":0,"suitable_infants":0,"suitable_pets":0,"smoking_allowed":0,"parties_allowed":0,"other_rules":0},"recommend":[]}
     * code : 0
     * msg : 操作成功
     */

    private DataBean data;
    /**
     * code and msg sit beside data, not inside it. The sample pairs code 0 with a success message,
     * but an int also reads 0 when the key is missing, so a response without code looks the same
     * here as one that sent 0.
     */
    private int code;
    private String msg;

    /**
     * Returns the held DataBean unchanged. It stays null when the response has no data object, so
     * check it before calling getHousedetail on the result.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The class is static nested, so a mapper can create it without an outer HouseDetailInfo
     * instance. The same holds for HousedetailBean inside it.
     */
    public static class DataBean {
        /**
         * housedetail : {"house_id":97,"status":9,"add_progess":15,"regist_time_utc":1476683436,"last_op_time_utc":1476683436,"state":"","city":"","house_location":"","type":2,"dayly_discount":0,"weekly_discount":0,"price_per_day":1200,"longitude":"","latitude":"","house_name":null,"model":null,"house_dec":null,"cover_pic":null,"house_pic_one":null,"house_pic_two":null,"house_pic_three":null,"house_pic_four":"","house_pic_five":"","feature":null,"appraise":0,"tips":0,"guests":0,"rooms":0,"beds":0,"baths":0,"internet":0,"TV":0,"hair_dryer":0,"kitchen":0,"workspace":0,"bed_size":0,"house_agent":3,"unlist_reason":0,"book_instantly":1,"house_zone":"","favorable_rate":0,"order_rate":0,"auth_reason":0,"recommend":0,"update_time":"","deleteflag":0,"not_rent_days":"","avatar":"","star_average_score":"","connection_rate":"","response_time":"","house_desc":"","have_order":0,"laundry_washer":0,"laundry_dryer":0,"free_parking_on_premises":0,"elevator":0,"pool":0,"hot_tub":0,"cym":0,"wireless_internet":0,"essentials":0,"shampoo":0,"hangers":0,"cable_tv":0,"heat":0,"air_conditioning":0,"dessert":0,"indoor_fireplace":0,"iron":0,"pets_live":0,"intercom":0,"doorman":0,"whewlchair":0,"smoke_detector":0,"first_aid_kit":0,"safety_card":0,"fire_extinguisher":0,"rooms_info":"","is_discounts":0,"suitable_children":0,"suitable_infants":0,"suitable_pets":0,"smoking_allowed":0,"parties_allowed":0,"other_rules":0}
         * recommend : []
         */

        private HousedetailBean housedetail;
        /**
         * Declared as List<?> with no element type, so a mapper has no class to build typed items
         * from. The sample sends an empty list. A caller must check each element's runtime type
         * before casting it.
         */
        private List<?> recommend;

        public HousedetailBean getHousedetail() {
            return housedetail;
        }

        public void setHousedetail(HousedetailBean housedetail) {
            this.housedetail = housedetail;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it also appear in this
         * bean.
         */
        public List<?> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<?> recommend) {
            this.recommend = recommend;
        }

        /**
         * Its fields match the housedetail keys of the sample by name, plus a few keys the sample
         * lacks. JSON numbers are held as int or double, and text or nullable values as String.
         */
        public static class HousedetailBean {
            /**
             * house_id : 97
             * status : 9
             * add_progess : 15
             * regist_time_utc : 1476683436
             * last_op_time_utc : 1476683436
             * state :
             * city :
             * house_location :
             * type : 2
             * dayly_discount : 0
             * weekly_discount : 0
             * price_per_day : 1200
             * longitude :
             * latitude :
             * house_name : null
             * model : null
             * house_dec : null
             * cover_pic : null
             * house_pic_one : null
             * house_pic_two : null
             * house_pic_three : null
             * house_pic_four :
             * house_pic_five :
             * feature : null
             * appraise : 0
             * tips : 0
             * guests : 0
             * rooms : 0
             * beds : 0
             * baths : 0
             * internet : 0
             * TV : 0
             * hair_dryer : 0
             * kitchen : 0
             * workspace : 0
             * bed_size : 0
             * house_agent : 3
             * unlist_reason : 0
             * book_instantly : 1
             * house_zone :
             * favorable_rate : 0
             * order_rate : 0
             * auth_reason : 0
             * recommend : 0
             * update_time :
             * deleteflag : 0
             * not_rent_days :
             * avatar :
             * star_average_score :
             * connection_rate :
             * response_time :
             * house_desc :
             * have_order : 0
             * laundry_washer : 0
             * laundry_dryer : 0
             * free_parking_on_premises : 0
             * elevator : 0
             * pool : 0
             * hot_tub : 0
             * cym : 0
             * wireless_internet : 0
             * essentials : 0
             * shampoo : 0
             * hangers : 0
             * cable_tv : 0
             * heat : 0
             * air_conditioning : 0
             * dessert : 0
             * indoor_fireplace : 0
             * iron : 0
             * pets_live : 0
             * intercom : 0
             * doorman : 0
             * whewlchair : 0
             * smoke_detector : 0
             * first_aid_kit : 0
             * safety_card : 0
             * fire_extinguisher : 0
             * rooms_info :
             * is_discounts : 0
             * suitable_children : 0
             * suitable_infants : 0
             * suitable_pets : 0
             * smoking_allowed : 0
             * parties_allowed : 0
             * other_rules : 0
             */

            private int house_id;
            /**
             * uuid, first_name, last_name, share_url, is_collect and pic_url do not appear in the
             * sample, so a response without them leaves these fields null.
             */
            private String uuid;
            /**
             * status, add_progess, type and house_agent arrive as bare numbers (9, 15, 2 and 3 in
             * the sample). This class keeps them as raw ints and gives them no meaning.
             */
            private int status;
            private int add_progess;
            /**
             * Both times are plain JSON numbers (1476683436 in the sample) held as int, while
             * update_time below is a String. The two kinds need different handling when read.
             */
            private int regist_time_utc;
            private int last_op_time_utc;
            /**
             * The sample sends empty strings here, so readers should treat "" and null alike as no
             * value.
             */
            private String state;
            private String city;
            private String house_location;
            private int type;
            /**
             * These are whole-number ints, 0 in the sample. The separate is_discounts field below
             * is an int of its own, and nothing here keeps it consistent with these amounts.
             */
            private int dayly_discount;
            private int weekly_discount;
            /**
             * Held as an int, so only whole amounts fit. The sample's 1200 is kept exactly. House
             * maps the same price_per_day key, also as an int.
             */
            private int price_per_day;
            /**
             * Coordinates are kept as text, and the sample sends "" for both.
             * Double.parseDouble("") throws NumberFormatException, so check for empty or null
             * before converting.
             */
            private String longitude;
            private String latitude;
            /**
             * The sample sends JSON null for house_name, model, house_dec, cover_pic and feature,
             * so null is an ordinary value here, not only a sign of a missing key.
             */
            private String house_name;
            private String model;
            private String house_dec;
            private String cover_pic;
            /**
             * In the sample, pictures one to three are null and four and five are "". Both forms
             * of "no picture" occur in this one group, so test for each before loading a link.
             */
            private String house_pic_one;
            private String house_pic_two;
            private String house_pic_three;
            private String house_pic_four;
            private String house_pic_five;
            private String feature;
            private int appraise;
            private int tips;
            /**
             * Counts held as int, 0 in the sample. A zero sent by the server and a missing key
             * cannot be told apart.
             */
            private int guests;
            private int rooms;
            private int beds;
            private int baths;
            private int internet;
            private int TV; // json data表示
            private int hair_dryer;
            private int kitchen;
            private int workspace;
            private int bed_size;
            private int house_agent;
            private int unlist_reason;
            private int book_instantly;
            private String house_zone;
            /**
             * Held as double, although the sample sends the integer 0. A JSON integer read into
             * this field becomes 0.0.
             */
            private double favorable_rate;
            private double order_rate;
            private int auth_reason;
            /**
             * At this level recommend is an int (0 in the sample), while DataBean's recommend one
             * level up is a list. Same key name, different type per level.
             */
            private int recommend;
            /**
             * Unlike the int *_time_utc fields, update_time is text, and the sample sends "".
             */
            private String update_time;
            private int deleteflag;
            /**
             * Held as text ("" in the sample). No format is parsed or checked here.
             */
            private String not_rent_days;
            private String first_name;
            private String last_name;
            private String avatar;
            /**
             * These three look numeric but are held as Strings, empty in the sample. Callers must
             * parse them and handle "", unlike favorable_rate, which is already a double.
             */
            private String star_average_score;
            private String connection_rate;
            private String response_time;
            /**
             * house_desc and house_dec above are separate keys with separate accessors. The sample
             * sends "" for this one and null for house_dec.
             */
            private String house_desc;
            private String share_url;
            /**
             * From here through fire_extinguisher every key is an int that the sample sends as 0.
             * An absent key also reads 0.
             */
            private int have_order;
            private int laundry_washer;
            private int laundry_dryer;
            private int free_parking_on_premises;
            private int elevator;
            private int pool;
            private int hot_tub;
            private int cym;
            private int wireless_internet;
            private int essentials;
            private int shampoo;
            private int hangers;
            private int cable_tv;
            private int heat;
            private int air_conditioning;
            private int dessert;
            private int indoor_fireplace;
            private int iron;
            private int pets_live;
            private int intercom;
            private int doorman;
            private int whewlchair;
            private int smoke_detector;
            private int first_aid_kit;
            private int safety_card;
            private int fire_extinguisher;
            /**
             * Kept as raw text ("" in the sample). No structure is parsed from it here.
             */
            private String rooms_info;
            private int is_discounts;
            private int suitable_children;
            private int suitable_infants;
            private int suitable_pets;
            private int smoking_allowed;
            private int parties_allowed;
            private int other_rules;
            /**
             * This is a String, while FavouriteHouseInfo maps the same key as an int. Compare it
             * against "1" as text, not as a number.
             */
            private String is_collect;
            /**
             * This list sits alongside cover_pic and the five house_pic fields. No code here fills
             * one from the other or keeps them in step.
             */
            private List<String> pic_url;


            /**
             * Returns the stored list itself, so edits by the caller change this bean. The value
             * is null when the key was absent.
             */
            public List<String> getPic_url() {
                return pic_url;
            }

            /**
             * Stores the reference it is given, so later changes to that list are visible through
             * getPic_url.
             */
            public void setPic_url(List<String> pic_url) {
                this.pic_url = pic_url;
            }

            //获取是否加入收藏 0表示未被当前用户收藏, 1表示已被当前用户收藏
            public String getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(String is_collect) {
                this.is_collect = is_collect;
            }

            /**
             * The laundry and parking accessors below return the stored int as is, 0 in the sample
             * or when the key is missing.
             */
            public int getLaundry_washer() {
                return laundry_washer;
            }

            public void setLaundry_washer(int laundry_washer) {
                this.laundry_washer = laundry_washer;
            }

            public int getLaundry_dryer() {
                return laundry_dryer;
            }

            public void setLaundry_dryer(int laundry_dryer) {
                this.laundry_dryer = laundry_dryer;
            }

            public int getFree_parking_on_premises() {
                return free_parking_on_premises;
            }

            public void setFree_parking_on_premises(int free_parking_on_premises) {
                this.free_parking_on_premises = free_parking_on_premises;
            }

            public int getElevator() {
                return elevator;
            }

            public void setElevator(int elevator) {
                this.elevator = elevator;
            }

            public int getPool() {
                return pool;
            }

            public void setPool(int pool) {
                this.pool = pool;
            }

            public int getHot_tub() {
                return hot_tub;
            }

            public void setHot_tub(int hot_tub) {
                this.hot_tub = hot_tub;
            }

            /**
             * Accessor names copy the field spelling exactly (getCym, getWhewlchair further down),
             * so callers must use these spellings.
             */
            public int getCym() {
                return cym;
            }

            public void setCym(int cym) {
                this.cym = cym;
            }

            public int getWireless_internet() {
                return wireless_internet;
            }

            public void setWireless_internet(int wireless_internet) {
                this.wireless_internet = wireless_internet;
            }

            public int getEssentials() {
                return essentials;
            }

            public void setEssentials(int essentials) {
                this.essentials = essentials;
            }

            public int getShampoo() {
                return shampoo;
            }

            public void setShampoo(int shampoo) {
                this.shampoo = shampoo;
            }

            public int getHangers() {
                return hangers;
            }

            public void setHangers(int hangers) {
                this.hangers = hangers;
            }

            public int getCable_tv() {
                return cable_tv;
            }

            public void setCable_tv(int cable_tv) {
                this.cable_tv = cable_tv;
            }

            public int getHeat() {
                return heat;
            }

            public void setHeat(int heat) {
                this.heat = heat;
            }

            /**
             * Returns the raw int. This class does not map it to a yes/no value.
             */
            public int getAir_conditioning() {
                return air_conditioning;
            }

            public void setAir_conditioning(int air_conditioning) {
                this.air_conditioning = air_conditioning;
            }

            public int getDessert() {
                return dessert;
            }

            public void setDessert(int dessert) {
                this.dessert = dessert;
            }

            public int getIndoor_fireplace() {
                return indoor_fireplace;
            }

            public void setIndoor_fireplace(int indoor_fireplace) {
                this.indoor_fireplace = indoor_fireplace;
            }

            public int getIron() {
                return iron;
            }

            public void setIron(int iron) {
                this.iron = iron;
            }

            public int getPets_live() {
                return pets_live;
            }

            public void setPets_live(int pets_live) {
                this.pets_live = pets_live;
            }

            public int getIntercom() {
                return intercom;
            }

            public void setIntercom(int intercom) {
                this.intercom = intercom;
            }

            public int getDoorman() {
                return doorman;
            }

            public void setDoorman(int doorman) {
                this.doorman = doorman;
            }

            /**
             * Spelled as the field is, so the pair is getWhewlchair / setWhewlchair.
             */
            public int getWhewlchair() {
                return whewlchair;
            }

            public void setWhewlchair(int whewlchair) {
                this.whewlchair = whewlchair;
            }

            public int getSmoke_detector() {
                return smoke_detector;
            }

            public void setSmoke_detector(int smoke_detector) {
                this.smoke_detector = smoke_detector;
            }

            public int getFirst_aid_kit() {
                return first_aid_kit;
            }

            public void setFirst_aid_kit(int first_aid_kit) {
                this.first_aid_kit = first_aid_kit;
            }

            public int getSafety_card() {
                return safety_card;
            }

            public void setSafety_card(int safety_card) {
                this.safety_card = safety_card;
            }

            public int getFire_extinguisher() {
                return fire_extinguisher;
            }

            public void setFire_extinguisher(int fire_extinguisher) {
                this.fire_extinguisher = fire_extinguisher;
            }

            /**
             * Returns the raw text of rooms_info, possibly "" or null. Parsing is left to the
             * caller.
             */
            public String getRooms_info() {
                return rooms_info;
            }

            public void setRooms_info(String rooms_info) {
                this.rooms_info = rooms_info;
            }

            /**
             * is_discounts is an int here, while is_collect in the same bean is a String. Compare
             * each with its own type.
             */
            public int getIs_discounts() {
                return is_discounts;
            }

            public void setIs_discounts(int is_discounts) {
                this.is_discounts = is_discounts;
            }

            public int getSuitable_children() {
                return suitable_children;
            }

            public void setSuitable_children(int suitable_children) {
                this.suitable_children = suitable_children;
            }

            public int getSuitable_infants() {
                return suitable_infants;
            }

            public void setSuitable_infants(int suitable_infants) {
                this.suitable_infants = suitable_infants;
            }

            public int getSuitable_pets() {
                return suitable_pets;
            }

            public void setSuitable_pets(int suitable_pets) {
                this.suitable_pets = suitable_pets;
            }

            /**
             * These rule accessors return the stored int, 0 in the sample. A missing key also
             * yields 0.
             */
            public int getSmoking_allowed() {
                return smoking_allowed;
            }

            public void setSmoking_allowed(int smoking_allowed) {
                this.smoking_allowed = smoking_allowed;
            }

            public int getParties_allowed() {
                return parties_allowed;
            }

            public void setParties_allowed(int parties_allowed) {
                this.parties_allowed = parties_allowed;
            }

            public int getOther_rules() {
                return other_rules;
            }

            public void setOther_rules(int other_rules) {
                this.other_rules = other_rules;
            }

            /**
             * house_id is an int that reads 0 when missing. A 0 id therefore signals an absent or
             * unset value, not a real record of the sample (whose id is 97).
             */
            public int getHouse_id() {
                return house_id;
            }

            public void setHouse_id(int house_id) {
                this.house_id = house_id;
            }

            /**
             * Returns null unless the response sent uuid, since the sample has no such key.
             */
            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getAdd_progess() {
                return add_progess;
            }

            public void setAdd_progess(int add_progess) {
                this.add_progess = add_progess;
            }

            /**
             * Returns the int as stored. No conversion to a date or time type happens here.
             */
            public int getRegist_time_utc() {
                return regist_time_utc;
            }

            public void setRegist_time_utc(int regist_time_utc) {
                this.regist_time_utc = regist_time_utc;
            }

            public int getLast_op_time_utc() {
                return last_op_time_utc;
            }

            public void setLast_op_time_utc(int last_op_time_utc) {
                this.last_op_time_utc = last_op_time_utc;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getHouse_location() {
                return house_location;
            }

            public void setHouse_location(String house_location) {
                this.house_location = house_location;
            }

            /**
             * Returns the raw type code (2 in the sample) with no lookup or range check.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getDayly_discount() {
                return dayly_discount;
            }

            public void setDayly_discount(int dayly_discount) {
                this.dayly_discount = dayly_discount;
            }

            public int getWeekly_discount() {
                return weekly_discount;
            }

            public void setWeekly_discount(int weekly_discount) {
                this.weekly_discount = weekly_discount;
            }

            /**
             * Returns the whole-number price as sent, with no discount from dayly_discount or
             * weekly_discount applied.
             */
            public int getPrice_per_day() {
                return price_per_day;
            }

            public void setPrice_per_day(int price_per_day) {
                this.price_per_day = price_per_day;
            }

            /**
             * Returns the coordinate text exactly as sent, including "" as in the sample.
             */
            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            /**
             * Reads the house_dec key. House_desc has its own getter further down, and the two do
             * not fall back to each other.
             */
            public String getHouse_dec() {
                return house_dec;
            }

            public void setHouse_dec(String house_dec) {
                this.house_dec = house_dec;
            }

            /**
             * Returns cover_pic as sent: null in the sample, and not filled from pic_url or the
             * numbered pictures.
             */
            public String getCover_pic() {
                return cover_pic;
            }

            public void setCover_pic(String cover_pic) {
                this.cover_pic = cover_pic;
            }

            public String getHouse_pic_one() {
                return house_pic_one;
            }

            public void setHouse_pic_one(String house_pic_one) {
                this.house_pic_one = house_pic_one;
            }

            public String getHouse_pic_two() {
                return house_pic_two;
            }

            public void setHouse_pic_two(String house_pic_two) {
                this.house_pic_two = house_pic_two;
            }

            public String getHouse_pic_three() {
                return house_pic_three;
            }

            public void setHouse_pic_three(String house_pic_three) {
                this.house_pic_three = house_pic_three;
            }

            public String getHouse_pic_four() {
                return house_pic_four;
            }

            public void setHouse_pic_four(String house_pic_four) {
                this.house_pic_four = house_pic_four;
            }

            public String getHouse_pic_five() {
                return house_pic_five;
            }

            public void setHouse_pic_five(String house_pic_five) {
                this.house_pic_five = house_pic_five;
            }

            public String getFeature() {
                return feature;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            public int getAppraise() {
                return appraise;
            }

            public void setAppraise(int appraise) {
                this.appraise = appraise;
            }

            public int getTips() {
                return tips;
            }

            public void setTips(int tips) {
                this.tips = tips;
            }

            public int getGuests() {
                return guests;
            }

            public void setGuests(int guests) {
                this.guests = guests;
            }

            public int getRooms() {
                return rooms;
            }

            public void setRooms(int rooms) {
                this.rooms = rooms;
            }

            public int getBeds() {
                return beds;
            }

            public void setBeds(int beds) {
                this.beds = beds;
            }

            public int getBaths() {
                return baths;
            }

            public void setBaths(int baths) {
                this.baths = baths;
            }

            public int getInternet() {
                return internet;
            }

            public void setInternet(int internet) {
                this.internet = internet;
            }

            /**
             * The uppercase accessor name pairs with the uppercase TV field and key. A lower-case
             * rename may stop that key from binding.
             */
            public int getTV() {
                return TV;
            }

            public void setTV(int TV) {
                this.TV = TV;
            }

            public int getHair_dryer() {
                return hair_dryer;
            }

            public void setHair_dryer(int hair_dryer) {
                this.hair_dryer = hair_dryer;
            }

            public int getKitchen() {
                return kitchen;
            }

            public void setKitchen(int kitchen) {
                this.kitchen = kitchen;
            }

            public int getWorkspace() {
                return workspace;
            }

            public void setWorkspace(int workspace) {
                this.workspace = workspace;
            }

            public int getBed_size() {
                return bed_size;
            }

            public void setBed_size(int bed_size) {
                this.bed_size = bed_size;
            }

            /**
             * Returns the raw house_agent code (3 in the sample) without interpretation.
             */
            public int getHouse_agent() {
                return house_agent;
            }

            public void setHouse_agent(int house_agent) {
                this.house_agent = house_agent;
            }

            public int getUnlist_reason() {
                return unlist_reason;
            }

            public void setUnlist_reason(int unlist_reason) {
                this.unlist_reason = unlist_reason;
            }

            /**
             * Returns the raw int (1 in the sample). This class does not treat it as a boolean.
             */
            public int getBook_instantly() {
                return book_instantly;
            }

            public void setBook_instantly(int book_instantly) {
                this.book_instantly = book_instantly;
            }

            public String getHouse_zone() {
                return house_zone;
            }

            public void setHouse_zone(String house_zone) {
                this.house_zone = house_zone;
            }

            /**
             * Returns a double even when the server sent an integer, for example 0 becomes 0.0.
             */
            public double getFavorable_rate() {
                return favorable_rate;
            }

            public void setFavorable_rate(double favorable_rate) {
                this.favorable_rate = favorable_rate;
            }

            public double getOrder_rate() {
                return order_rate;
            }

            public void setOrder_rate(double order_rate) {
                this.order_rate = order_rate;
            }

            public int getAuth_reason() {
                return auth_reason;
            }

            public void setAuth_reason(int auth_reason) {
                this.auth_reason = auth_reason;
            }

            /**
             * This int recommend is distinct from DataBean.getRecommend, which returns a list.
             */
            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            /**
             * Returns text, unlike getRegist_time_utc and getLast_op_time_utc, which return int.
             */
            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public int getDeleteflag() {
                return deleteflag;
            }

            public void setDeleteflag(int deleteflag) {
                this.deleteflag = deleteflag;
            }

            public String getNot_rent_days() {
                return not_rent_days;
            }

            public void setNot_rent_days(String not_rent_days) {
                this.not_rent_days = not_rent_days;
            }

            /**
             * first_name and last_name are absent from the sample, so these return null unless the
             * response adds them.
             */
            public String getFirst_name() {
                return first_name;
            }

            public void setFirst_name(String first_name) {
                this.first_name = first_name;
            }

            public String getLast_name() {
                return last_name;
            }

            public void setLast_name(String last_name) {
                this.last_name = last_name;
            }

            /**
             * Returns the avatar text as sent. The sample sends "".
             */
            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * Returns text ("" in the sample). Convert it to a number only after checking it is
             * not empty.
             */
            public String getStar_average_score() {
                return star_average_score;
            }

            public void setStar_average_score(String star_average_score) {
                this.star_average_score = star_average_score;
            }

            public String getConnection_rate() {
                return connection_rate;
            }

            public void setConnection_rate(String connection_rate) {
                this.connection_rate = connection_rate;
            }

            public String getResponse_time() {
                return response_time;
            }

            public void setResponse_time(String response_time) {
                this.response_time = response_time;
            }

            public String getHouse_desc() {
                return house_desc;
            }

            public void setHouse_desc(String house_desc) {
                this.house_desc = house_desc;
            }

            /**
             * Returns null unless the response carries share_url, which the sample lacks.
             */
            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            /**
             * Returns the raw int (0 in the sample). An absent key also gives 0.
             */
            public int getHave_order() {
                return have_order;
            }

            public void setHave_order(int have_order) {
                this.have_order = have_order;
            }


        }
    }
}
