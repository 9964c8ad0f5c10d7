// Stand-in replacement of the app's backend, which can't be had: the read-only content seed
// (cards, spreads, significators, lessons, coin events, product catalogue), written fresh here
// and generated in code rather than copied from anywhere.
//
// Resource names the app's res/ must hold to match this seed (ids go over the wire with '-' and
// the app turns every '-' into '_'):
//
// Card images (drawable names), 2 decks x 78 cards, deck code CRO = 1, RDW = 2:
//   card_<deck>_<NN>_<suit>   deck: cro | rdw
//     majors:  NN = 00..21, suit = ma               e.g. card_cro_00_ma .. card_cro_21_ma
//     minors:  NN = 01..14, suit = wa | cu | sw | pe (wands, cups, swords, pentacles);
//              01 = ace .. 10, 11 = page, 12 = knight, 13 = queen, 14 = king
//                                                   e.g. card_rdw_01_wa, card_rdw_14_pe
// Card backs (drawables, ids of the *-back products): card_back (free), moon_back, sun_back,
//   star_back; the app itself adds golden_card_back (fortune prize, not sold).
// Spread layouts (res/layout names = spread ids, see SchemaProviderImpl) and their position
// view ids (children of each layout, in reading order): <layout>_pos_1 .. <layout>_pos_N
//   fundamental_spread 3, situation_spread 3, personal_portrait_spread 3,
//   day_analysis_spread 3, timeline_spread 3, man_analysis_spread 4, analysis_spread 5,
//   partner_spread 14, threecards_spread 3, onecard_spread 1, dailycard_spread 1,
//   yesorno_spread 1, taromoneycard_spread 1, advicecard_spread 1, pol_spread 4,
//   personal_portrait_virt_spread 3, man_lover_spread 3, women_lover_spread 3,
//   purchase_spread 1, colleague_tarot_spread 3, financial_situation_spread 3,
//   career_tarot_spread 3, loneliness_tarot_spread 3, love_relationship_spread 3,
//   daily_reading_spread 3, affirmationcard_spread 1, new_year_future_spread 3,
//   xelements_spread 6, xceltic_spread 12
// Strings that card type 7 is compared with: major_arcana_text = "Major Arcana" /
//   "Старшие арканы", minor_arcana_text = "Minor Arcana" / "Младшие арканы"; the significator
//   pickers list the cards whose type 7 is arg_posSignificator (the minor arcana's text).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Seed {
    /** Content version stamp (2025-01-01); collections add small offsets so cursors can be tried. */
    static final int T = 1735689600;
    static final String[] LANGS = {"en", "ru"};

    // ---------------------------------------------------------------- cards
    // name en; name ru; keyword en; keyword ru; shadow en; shadow ru; astrology en; ru; element; yes
    private static final String[] MAJORS = {
        "The Fool;Шут;new beginnings;новое начало;recklessness;безрассудство;Uranus;Уран;A;1",
        "The Magician;Маг;will and skill;воля и мастерство;manipulation;манипуляция;Mercury;Меркурий;A;1",
        "The High Priestess;Верховная Жрица;intuition;интуиция;secrecy;скрытность;the Moon;Луна;W;0",
        "The Empress;Императрица;abundance;изобилие;smothering care;чрезмерная опека;Venus;Венера;E;1",
        "The Emperor;Император;structure and authority;порядок и власть;rigidity;жёсткость;Aries;Овен;F;1",
        "The Hierophant;Иерофант;tradition and guidance;традиция и наставничество;dogmatism;догматизм;Taurus;Телец;E;1",
        "The Lovers;Влюблённые;union and choice;союз и выбор;indecision;нерешительность;Gemini;Близнецы;A;1",
        "The Chariot;Колесница;victory through effort;победа через усилие;loss of control;потеря контроля;Cancer;Рак;W;1",
        "Strength;Сила;inner strength;внутренняя сила;self-doubt;неуверенность в себе;Leo;Лев;F;1",
        "The Hermit;Отшельник;introspection;самопознание;isolation;одиночество;Virgo;Дева;E;0",
        "Wheel of Fortune;Колесо Фортуны;a turning point;поворот судьбы;bad luck;невезение;Jupiter;Юпитер;F;1",
        "Justice;Справедливость;fairness and truth;честность и правда;bias;предвзятость;Libra;Весы;A;1",
        "The Hanged Man;Повешенный;a new perspective;новый взгляд;stagnation;застой;Neptune;Нептун;W;0",
        "Death;Смерть;transformation;трансформация;fear of change;страх перемен;Scorpio;Скорпион;W;0",
        "Temperance;Умеренность;balance;равновесие;excess;излишество;Sagittarius;Стрелец;F;1",
        "The Devil;Дьявол;temptation;искушение;addiction;зависимость;Capricorn;Козерог;E;0",
        "The Tower;Башня;sudden upheaval;внезапный перелом;chaos;хаос;Mars;Марс;F;0",
        "The Star;Звезда;hope;надежда;disappointment;разочарование;Aquarius;Водолей;A;1",
        "The Moon;Луна;illusion and the unconscious;иллюзии и подсознание;confusion;смятение;Pisces;Рыбы;W;0",
        "The Sun;Солнце;joy and success;радость и успех;vanity;тщеславие;the Sun;Солнце;F;1",
        "Judgement;Суд;renewal;возрождение;self-reproach;самоосуждение;Pluto;Плутон;F;1",
        "The World;Мир;completion;завершённость;unfinished business;незавершённые дела;Saturn;Сатурн;E;1",
    };
    private static final String[] ROMAN = {"0", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X",
        "XI", "XII", "XIII", "XIV", "XV", "XVI", "XVII", "XVIII", "XIX", "XX", "XXI"};
    // code; name en; name ru; genitive ru; domain en; domain ru (genitive); element
    private static final String[] SUITS = {
        "wa;Wands;Жезлы;Жезлов;will and action;воли и действия;F",
        "cu;Cups;Кубки;Кубков;feelings and relationships;чувств и отношений;W",
        "sw;Swords;Мечи;Мечей;thoughts and decisions;мыслей и решений;A",
        "pe;Pentacles;Пентакли;Пентаклей;money and material matters;денег и материального мира;E",
    };
    // name en; name ru; keyword en; ru; shadow en; ru; yes
    private static final String[] RANKS = {
        "Ace;Туз;a fresh start;свежий старт;a missed chance;упущенный шанс;1",
        "Two;Двойка;partnership and choice;партнёрство и выбор;hesitation;колебания;1",
        "Three;Тройка;growth;рост;scattered effort;распыление сил;1",
        "Four;Четвёрка;stability;стабильность;inertia;косность;1",
        "Five;Пятёрка;conflict and loss;конфликт и потеря;bitterness;обида;0",
        "Six;Шестёрка;harmony and help;гармония и помощь;one-sided giving;неравный обмен;1",
        "Seven;Семёрка;testing and persistence;испытание и упорство;self-deception;самообман;0",
        "Eight;Восьмёрка;movement and change;движение и перемены;haste;спешка;1",
        "Nine;Девятка;nearing the goal;близость к цели;anxiety;тревога;1",
        "Ten;Десятка;culmination;кульминация;a heavy burden;тяжкое бремя;1",
        "Page;Паж;curiosity and news;любопытство и вести;immaturity;незрелость;1",
        "Knight;Рыцарь;pursuit and drive;стремление и напор;impulsiveness;импульсивность;1",
        "Queen;Королева;care and mastery;забота и мастерство;possessiveness;собственничество;1",
        "King;Король;leadership;лидерство;domination;властность;1",
    };
    private static final Map<String, String[]> ELEMENTS = Map.of(
        "F", new String[]{"Fire", "Огонь"}, "W", new String[]{"Water", "Вода"},
        "A", new String[]{"Air", "Воздух"}, "E", new String[]{"Earth", "Земля"});
    private static final Map<String, String[]> ELEMENT_SIGNS = Map.of(
        "F", new String[]{"Fire signs: Aries, Leo, Sagittarius", "Огненные знаки: Овен, Лев, Стрелец"},
        "W", new String[]{"Water signs: Cancer, Scorpio, Pisces", "Водные знаки: Рак, Скорпион, Рыбы"},
        "A", new String[]{"Air signs: Gemini, Libra, Aquarius", "Воздушные знаки: Близнецы, Весы, Водолей"},
        "E", new String[]{"Earth signs: Taurus, Virgo, Capricorn", "Земные знаки: Телец, Дева, Козерог"});
    static final String[][] DECKS = {{"cro", "CRO deck", "Колода CRO"}, {"rdw", "RDW deck", "Колода RDW"}};

    /** Language-neutral card facts; texts come from templates per language. */
    static final class Card {
        String id; int deck; String index; boolean major; boolean yes; String element;
        String[] name = new String[2], kw = new String[2], shadow = new String[2], astro = new String[2];
        String[] suit; // null for majors, else SUITS row
    }

    static int li(String lang) { return "ru".equals(lang) ? 1 : 0; }

    /** Normalises a requested language to one the seed holds ("ru" or "en"). */
    static String lang(String l) {
        return l != null && l.toLowerCase(Locale.ROOT).startsWith("ru") ? "ru" : "en";
    }

    static String fmt(String tpl, Card c, int l) {
        return tpl.replace("{N}", c.name[l]).replace("{K}", c.kw[l]).replace("{S}", c.shadow[l]);
    }

    // type: 1 description, 2 relationships, 3 work, 4 health; {plus, minus} or single
    private static final String[][] CARD_TPL = {
        {"{N} speaks of {K}. Its shadow side warns of {S}.",
         "{N} говорит о теме «{K}». Теневая сторона карты предупреждает: {S}."},
        {"In relationships, {K} brings partners closer.", "Отношения: {K} — источник близости и доверия.",
         "In relationships, watch out for {S}.", "Отношения: риск — {S}, берегите доверие."},
        {"At work, {K} helps you move forward.", "Работа: {K} — ваш ресурс для движения вперёд.",
         "At work, beware of {S}.", "Работа: опасность — {S}, не торопитесь с решениями."},
        {"Health: {K} restores your energy.", "Здоровье: {K} — источник сил и восстановления.",
         "Health: {S} may drain your strength, so rest more.", "Здоровье: {S} может отнимать силы, больше отдыхайте."},
    };

    static String cardText(Card c, int type, boolean plus, int l) {
        if (type == 1) return fmt(CARD_TPL[0][l], c, l);
        return fmt(CARD_TPL[type - 1][(plus ? 0 : 2) + l], c, l);
    }

    final List<Card> cards = new ArrayList<>();
    final Map<String, Card> cardById = new HashMap<>();

    private void buildCards() {
        for (int d = 0; d < 2; d++) {
            String dk = DECKS[d][0];
            for (int i = 0; i < 22; i++) {
                String[] m = MAJORS[i].split(";");
                Card c = new Card();
                c.id = String.format("card-%s-%02d-ma", dk, i); c.deck = d + 1; c.index = ROMAN[i];
                c.major = true; c.yes = m[9].equals("1"); c.element = m[8];
                c.name = new String[]{m[0], m[1]}; c.kw = new String[]{m[2], m[3]};
                c.shadow = new String[]{m[4], m[5]}; c.astro = new String[]{m[6], m[7]};
                add(c);
            }
            for (String suitRow : SUITS) {
                String[] s = suitRow.split(";");
                for (int r = 1; r <= 14; r++) {
                    String[] k = RANKS[r - 1].split(";");
                    Card c = new Card();
                    c.id = String.format("card-%s-%02d-%s", dk, r, s[0]); c.deck = d + 1;
                    c.index = String.valueOf(r); c.major = false; c.suit = s; c.element = s[6];
                    boolean darkSword = s[0].equals("sw") && Set.of(3, 5, 8, 9, 10).contains(r);
                    c.yes = k[6].equals("1") && !darkSword;
                    c.name = new String[]{k[0] + " of " + s[1], k[1] + " " + s[3]};
                    c.kw = new String[]{k[2] + " in " + s[4], k[3] + " в сфере " + s[5]};
                    c.shadow = new String[]{k[4], k[5]};
                    c.astro = ELEMENT_SIGNS.get(s[6]);
                    add(c);
                }
            }
        }
    }

    private void add(Card c) { cards.add(c); cardById.put(c.id, c); }

    static JsonObject ch(String lang, int type, Integer valuation, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("lang", lang); o.addProperty("type", type);
        if (valuation != null) o.addProperty("valuation", valuation);
        o.addProperty("description", text);
        return o;
    }

    /** M13 item: {"card-id","index","updatedAt","deck","chars":[...]} in one language. */
    JsonObject cardJson(Card c, String lang) {
        int l = li(lang);
        JsonObject o = new JsonObject();
        o.addProperty("card-id", c.id); o.addProperty("index", c.index);
        o.addProperty("updatedAt", cardUpdatedAt(c)); o.addProperty("deck", c.deck);
        JsonArray a = new JsonArray();
        a.add(ch(lang, 0, null, c.name[l]));
        a.add(ch(lang, 1, null, cardText(c, 1, true, l)));
        for (int t = 2; t <= 4; t++) {
            a.add(ch(lang, t, 1, cardText(c, t, true, l)));
            a.add(ch(lang, t, 0, cardText(c, t, false, l)));
        }
        a.add(ch(lang, 5, null, c.astro[l]));
        a.add(ch(lang, 6, null, ELEMENTS.get(c.element)[l]));
        a.add(ch(lang, 7, null, c.major ? (l == 0 ? "Major Arcana" : "Старшие арканы")
                                       : (l == 0 ? "Minor Arcana" : "Младшие арканы")));
        if (c.suit != null) a.add(ch(lang, 8, null, c.suit[1 + l]));
        a.add(ch(lang, 9, null, (l == 0 ? "Archetype: " : "Архетип: ") + c.kw[l]));
        o.add("chars", a);
        return o;
    }

    static int cardUpdatedAt(Card c) { return T + c.deck; }

    // ---------------------------------------------------------------- spreads
    // id; decks; P|V; category; en name; ru name; en roles (|); ru roles (|)
    private static final String[] SPREADS = {
        "fundamental_spread;12;P;;Fundamental spread;Базовый расклад;past|present|future;прошлое|настоящее|будущее",
        "situation_spread;12;P;;Situation spread;Расклад на ситуацию;the situation|the obstacle|the outcome;ситуация|препятствие|итог",
        "personal_portrait_spread;12;P;;Personal portrait;Личный портрет;mind|heart|body;разум|сердце|тело",
        "day_analysis_spread;12;P;;Day analysis;Анализ дня;morning|afternoon|evening;утро|день|вечер",
        "timeline_spread;12;P;;Timeline;Линия времени;what was|what is|what will be;что было|что есть|что будет",
        "man_analysis_spread;12;P;;Analysis of a person;Анализ человека;thoughts|feelings|actions|hidden side;мысли|чувства|поступки|скрытая сторона",
        "analysis_spread;12;P;;Analysis spread;Аналитический расклад;the core of the question|the cause|a hidden factor|advice|the outcome;суть вопроса|причина|скрытый фактор|совет|итог",
        "partner_spread;12;P;;Partner spread;Расклад на партнёра;you|your partner|your thoughts|partner's thoughts|your feelings|partner's feelings|your actions|partner's actions|your past|partner's past|your hopes|partner's hopes|the bond|the outlook;вы|партнёр|ваши мысли|мысли партнёра|ваши чувства|чувства партнёра|ваши поступки|поступки партнёра|ваше прошлое|прошлое партнёра|ваши надежды|надежды партнёра|связь между вами|перспектива",
        "threecards_spread;12;V;;Three cards;Три карты;past|present|future;прошлое|настоящее|будущее",
        "onecard_spread;12;V;;One card;Одна карта;the answer;ответ",
        "dailycard_spread;12;V;DailyCardVirtualSpreadType;Card of the day;Карта дня;card of the day;карта дня",
        "yesorno_spread;12;V;YesOrNoVirtualSpreadType;Yes or no;Да или нет;the answer;ответ",
        "taromoneycard_spread;12;V;TaroMoneyVirtualSpreadType;Money card;Денежная карта;money outlook;денежный прогноз",
        "advicecard_spread;12;V;CardAdviceVirtualSpreadType;Card of advice;Карта-совет;advice;совет",
        "pol_spread;12;V;PyramidOfLoversSpreadType;Pyramid of lovers;Пирамида влюблённых;you|your partner|the relationship now|the future of the union;вы|партнёр|отношения сейчас|будущее союза",
        "personal_portrait_virt_spread;1;V;personalPortraitSpreadType;Personal portrait;Личный портрет;mind|heart|body;разум|сердце|тело",
        "man_lover_spread;1;V;manLoverSpreadVirtualCategory;What he feels;Что он чувствует;his thoughts|his feelings|his intentions;его мысли|его чувства|его намерения",
        "women_lover_spread;1;V;womanLoverSpreadVirtualCategory;What she feels;Что она чувствует;her thoughts|her feelings|her intentions;её мысли|её чувства|её намерения",
        "purchase_spread;1;V;SpreadPurchaseVirtualCategory;Purchase;Покупка;purchase advice;совет о покупке",
        "colleague_tarot_spread;1;V;ColleagueTarotVirtualSpreadType;Colleague;Коллега;the colleague's thoughts|the colleague's feelings|the colleague's intentions;мысли коллеги|чувства коллеги|намерения коллеги",
        "financial_situation_spread;1;V;FinancialSituationVirtualSpreadType;Financial situation;Финансовое положение;what helps|what holds you back|how to improve;что помогает|что мешает|как улучшить",
        "career_tarot_spread;1;V;CareerTarotVirtualSpreadType;Career;Карьера;what helps|what interferes|how to succeed;что помогает|что мешает|как добиться успеха",
        "loneliness_tarot_spread;1;V;LonelinessTarotVirtualSpreadType;Loneliness;Одиночество;the reason for loneliness|readiness for a relationship|where to meet a partner;причина одиночества|готовность к отношениям|где встретить партнёра",
        "love_relationship_spread;1;V;LoveRelationshipVirtualSpreadType;Love relationship;Любовные отношения;what they like in me|what they dislike|how to improve the relationship;что во мне нравится|что не нравится|как улучшить отношения",
        "daily_reading_spread;1;V;SpreadDailyReadingVirtualCategory;Daily reading;Чтение на день;the purpose of the day|the challenge|advice;цель дня|вызов|совет",
        "affirmationcard_spread;12;V;CardAffirmationVirtualSpreadType;Affirmation card;Карта-аффирмация;affirmation;аффирмация",
        "new_year_future_spread;12;V;newYearFutureVirtualCategory;New year future;Будущее в новом году;advice for the year|love|work;совет на год|любовь|работа",
        "xelements_spread;12;P;;Elements spread;Расклад стихий;fire|water|air|earth|spirit|the outcome;огонь|вода|воздух|земля|дух|итог",
        "xceltic_spread;12;P;;Celtic cross;Кельтский крест;the situation|the cross|the basis|the past|the crown|the near future|you|your surroundings|hopes and fears|the outcome|a hidden influence|final advice;ситуация|перекрёсток|основа|прошлое|венец|ближайшее будущее|вы сами|окружение|надежды и страхи|итог|скрытое влияние|последний совет",
    };

    // talk fields per category (order = what the app reads into description/relationship/work/health)
    private static final Map<String, String> TALK_FIELDS = Map.ofEntries(
        Map.entry("PyramidOfLoversSpreadType", "position1,position2,position3,position4"),
        Map.entry("ColleagueTarotVirtualSpreadType", "thinks,feelings,intentions,health"),
        Map.entry("manLoverSpreadVirtualCategory", "thinks,feelings,intentions,health"),
        Map.entry("womanLoverSpreadVirtualCategory", "thinks,feelings,intentions,health"),
        Map.entry("CareerTarotVirtualSpreadType", "qualityOfHelp,qualitiesInterfere,toSucceed,health"),
        Map.entry("SpreadDailyReadingVirtualCategory", "purpose,challenge,advice,health"),
        Map.entry("FinancialSituationVirtualSpreadType", "helpsMe,stoppingMe,toImproveFinancialSituation,health"),
        Map.entry("newYearFutureVirtualCategory", "cardAdvice,relationship,work,health"),
        Map.entry("SpreadPurchaseVirtualCategory", "purchaseAdvice,challenge,advice,health"),
        Map.entry("LoveRelationshipVirtualSpreadType", "likeMe,dLikeMe,improveRelations,health"),
        Map.entry("LonelinessTarotVirtualSpreadType", "reasonLoneliness,readinessRelationship,meetYourPartner,health"));

    private static final Map<String, String[]> FIELD_TPL = Map.ofEntries(
        Map.entry("position1", new String[]{"You bring {K} into the union.", "Вы: {K}."}),
        Map.entry("position2", new String[]{"Your partner brings {K}.", "Партнёр: {K}."}),
        Map.entry("position3", new String[]{"Right now the relationship is shaped by {K}, with a risk of {S}.", "Отношения сейчас: {K}; риск — {S}."}),
        Map.entry("position4", new String[]{"The future of the union depends on {K}.", "Будущее союза: {K}."}),
        Map.entry("thinks", new String[]{"Their thoughts about you turn around {K}.", "Мысли о вас: {K}."}),
        Map.entry("feelings", new String[]{"Their feelings hold {K}, touched by {S}.", "Чувства: {K}, с оттенком темы «{S}»."}),
        Map.entry("intentions", new String[]{"They intend to act through {K}.", "Намерения: {K}."}),
        Map.entry("qualityOfHelp", new String[]{"What helps you: {K}.", "Помогает: {K}."}),
        Map.entry("qualitiesInterfere", new String[]{"What gets in the way: {S}.", "Мешает: {S}."}),
        Map.entry("toSucceed", new String[]{"To succeed, develop {K}.", "Для успеха развивайте тему «{K}»."}),
        Map.entry("purpose", new String[]{"The purpose of the day is {K}.", "Цель дня: {K}."}),
        Map.entry("challenge", new String[]{"The challenge is {S}.", "Вызов: {S}."}),
        Map.entry("advice", new String[]{"Advice: rely on {K}.", "Совет: опирайтесь на тему «{K}»."}),
        Map.entry("purchaseAdvice", new String[]{"About the purchase: {K} says go ahead, {S} says wait.", "О покупке: {K} — за, {S} — против."}),
        Map.entry("helpsMe", new String[]{"Your finances are helped by {K}.", "Финансам помогает: {K}."}),
        Map.entry("stoppingMe", new String[]{"Your finances are held back by {S}.", "Финансам мешает: {S}."}),
        Map.entry("toImproveFinancialSituation", new String[]{"To improve your finances, turn to {K}.", "Чтобы улучшить финансы: {K}."}),
        Map.entry("cardAdvice", new String[]{"For the new year: {K}.", "Совет на новый год: {K}."}),
        Map.entry("likeMe", new String[]{"They like {K} in you.", "Во мне нравится: {K}."}),
        Map.entry("dLikeMe", new String[]{"They dislike {S}.", "Не нравится: {S}."}),
        Map.entry("improveRelations", new String[]{"To improve the relationship, bring in {K}.", "Чтобы улучшить отношения: {K}."}),
        Map.entry("reasonLoneliness", new String[]{"Loneliness comes from {S}.", "Причина одиночества: {S}."}),
        Map.entry("readinessRelationship", new String[]{"Your readiness for love shows as {K}.", "Готовность к отношениям: {K}."}),
        Map.entry("meetYourPartner", new String[]{"You will meet your partner through {K}.", "Встреча с партнёром — через тему «{K}»."}),
        Map.entry("DailyCardVirtualSpreadType", new String[]{"Today: {K}. Avoid {S}.", "Сегодня: {K}. Избегайте: {S}."}),
        Map.entry("YesOrNoVirtualSpreadType", new String[]{"{N}: {K}.", "{N}: {K}."}),
        Map.entry("TaroMoneyVirtualSpreadType", new String[]{"Money: {K} attracts income, {S} wastes it.", "Деньги: {K} — путь к доходу, {S} — путь к потерям."}),
        Map.entry("CardAdviceVirtualSpreadType", new String[]{"Advice: lean on {K} and beware of {S}.", "Совет: опора — {K}; остерегайтесь — {S}."}),
        Map.entry("CardAffirmationVirtualSpreadType", new String[]{"I welcome {K} into my life.", "Я открываю в своей жизни место для темы «{K}»."}),
        Map.entry("personalPortraitSpreadType", new String[]{"Your portrait: {K} is your strength, {S} your test.", "Ваш портрет: сила — {K}, испытание — {S}."}));

    static final class Spread {
        String id; int[] decks; boolean physical; String category; int index;
        String[] name = new String[2]; String[][] roles = new String[2][];
    }

    final List<Spread> spreads = new ArrayList<>();
    final Map<String, Spread> spreadById = new HashMap<>();

    private void buildSpreads() {
        for (int i = 0; i < SPREADS.length; i++) {
            String[] f = SPREADS[i].split(";", -1);
            Spread s = new Spread();
            s.id = f[0]; s.index = i; s.physical = f[2].equals("P");
            s.decks = f[1].equals("12") ? new int[]{1, 2} : new int[]{1};
            s.category = f[3].isEmpty() ? null : f[3];
            s.name = new String[]{f[4], f[5]};
            s.roles = new String[][]{f[6].split("\\|"), f[7].split("\\|")};
            if (s.roles[0].length != s.roles[1].length) throw new IllegalStateException(s.id);
            spreads.add(s); spreadById.put(s.id, s);
        }
    }

    static String dashed(String id) { return id.replace('_', '-'); }

    static int spreadUpdatedAt(Spread s) { return T + 10 + s.index; }

    /** M15 item in one language: chars, deck types and (for virtual kinds) per-card talks. */
    JsonObject spreadJson(Spread s, String lang) {
        int l = li(lang), n = s.roles[l].length;
        JsonObject o = new JsonObject();
        o.addProperty("spreadId", dashed(s.id));
        o.addProperty("spreadType", s.physical ? "PHYSICAL" : "VIRTUAL");
        JsonArray decks = new JsonArray();
        for (int d : s.decks) decks.add(deckType(d, lang));
        o.add("deckType", decks);
        StringBuilder desc = new StringBuilder();
        for (int p = 0; p < n; p++)
            desc.append(p == 0 ? "" : " ").append(l == 0 ? "Card " : "Карта ").append(p + 1).append(": ").append(s.roles[l][p]).append('.');
        JsonObject c = new JsonObject();
        c.addProperty("name", s.name[l]);
        c.addProperty("description", desc.toString());
        c.addProperty("fillDescription", l == 0
            ? "Shuffle the deck while thinking of your question, then lay out " + n + (n == 1 ? " card" : " cards") + " in the order shown."
                + " Put aside your personal significator first: it is the source of the reading (see the wiki)."
                + " A professional reader also sets out the situation significator. Ask an advisor, or share the layout."
            : "Перемешайте колоду, думая о своём вопросе, и выложите карты (" + n + ") в показанном порядке.");
        // one sentence per position first: the app splits this on "." into the headings of the positions
        c.addProperty("readDescription", desc + (l == 0
            ? " Your significator is the source of the question: read each card beside it. A professional reader reads the situation significator too. Ask an advisor, or share the reading."
            : " Читайте карты в том порядке, в котором они выложены. Сравнивайте соседние позиции. Подведите итог по последней карте."));
        c.addProperty("shortDescription", (l == 0 ? n + (n == 1 ? " card: " : " cards: ") : "Карт: " + n + " — ") + String.join(", ", s.roles[l]));
        JsonArray chars = new JsonArray(); chars.add(c);
        o.add("chars", chars);
        o.addProperty("updatedAt", spreadUpdatedAt(s));
        if (s.category != null) {
            o.addProperty("category", s.category);
            JsonArray talks = new JsonArray();
            for (Card card : cards) {
                if (Arrays.stream(s.decks).noneMatch(d -> d == card.deck)) continue;
                JsonObject talk = new JsonObject();
                talk.addProperty("cardId", card.id);
                JsonArray data = new JsonArray(); data.add(talkData(s, card, l));
                talk.add("data", data);
                talks.add(talk);
            }
            o.add("talks", talks);
        }
        return o;
    }

    private JsonObject talkData(Spread s, Card c, int l) {
        JsonObject d = new JsonObject();
        d.addProperty("internalId", dashed(s.id) + ":" + c.id);
        String fields = TALK_FIELDS.get(s.category);
        if (fields != null) {
            for (String f : fields.split(",")) {
                String text = switch (f) {
                    case "health" -> cardText(c, 4, true, l);
                    case "relationship" -> cardText(c, 2, true, l);
                    case "work" -> cardText(c, 3, true, l);
                    default -> fmt(FIELD_TPL.get(f)[l], c, l);
                };
                d.addProperty(f, text);
            }
        } else {
            d.addProperty("description", fmt(FIELD_TPL.get(s.category)[l], c, l));
            if ("YesOrNoVirtualSpreadType".equals(s.category)) d.addProperty("yes", c.yes);
            d.addProperty("relationship", cardText(c, 2, true, l));
            d.addProperty("work", cardText(c, 3, true, l));
            d.addProperty("health", cardText(c, 4, true, l));
        }
        return d;
    }

    static JsonObject deckType(int code, String lang) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code); o.addProperty("fullName", DECKS[code - 1][1 + li(lang)]);
        return o;
    }

    // ---------------------------------------------------------------- significators
    private static final String[][] SIGNIFICATOR_TEXT = {
        {"The personal significator is the card that stands for you in a spread. Choose it by your age, temperament or element; it is put aside before shuffling.",
         "Личный сигнификатор — карта, которая представляет вас в раскладе. Выбирайте её по возрасту, темпераменту или стихии; её откладывают до перемешивания."},
        {"The situation significator is the card that stands for the question itself. Pick the card whose theme matches the matter you ask about.",
         "Сигнификатор ситуации — карта, которая обозначает сам вопрос. Выберите карту, тема которой совпадает с делом, о котором вы спрашиваете."}};

    JsonArray significators(String lang, int sync) {
        int l = li(lang);
        JsonArray a = new JsonArray();
        String[] types = {"significator-personal", "significator-situation"};
        for (int d = 1; d <= 2; d++) for (int t = 0; t < 2; t++) {
            int upd = T + 50 + d;
            if (upd <= sync) continue;
            String id = types[t] + "-" + DECKS[d - 1][0];
            JsonObject o = new JsonObject();
            o.addProperty("id", id); o.addProperty("significatorType", types[t]);
            o.addProperty("updatedAt", upd); o.add("deckType", deckType(d, lang));
            JsonObject spec = new JsonObject();
            spec.addProperty("description", SIGNIFICATOR_TEXT[t][l]); spec.addProperty("lang", lang);
            spec.addProperty("internalId", id + ":" + lang);
            JsonArray specs = new JsonArray(); specs.add(spec);
            o.add("specs", specs);
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- lessons
    // Each lesson: title en|ru, description en|ru, elements "type|image type:source,..|en text|ru text",
    // questions "en question|ru question|en hint|ru hint|answers en (first correct, / separated)|ru".
    private static final String[][][] LESSONS = {
        {{"What is tarot", "Что такое таро"},
         {"The deck, its two parts and how cards speak.", "Колода, две её части и язык карт."},
         {"md||A tarot deck holds **78 cards**: 22 Major Arcana and 56 Minor Arcana.|В колоде таро **78 карт**: 22 старших аркана и 56 младших.",
          "pic|card:card-cro-00-ma|The Fool opens the journey of the Major Arcana.|Шут открывает путь старших арканов.",
          "dropdown||The Major Arcana describe big life themes; the Minor Arcana describe everyday events.|Старшие арканы описывают большие жизненные темы, младшие — повседневные события.",
          "navigateButton|databaseMain:cro|Open the deck|Открыть колоду"},
         {"How many cards are in a tarot deck?|Сколько карт в колоде таро?|Count both arcana.|Сложите оба вида арканов.|78/56/22|78/56/22",
          "How many Major Arcana are there?|Сколько старших арканов?|They are numbered from 0.|Они пронумерованы с нуля.|22/78/14|22/78/14"}},
        {{"The Major Arcana", "Старшие арканы"},
         {"Twenty-two steps of the Fool's journey.", "Двадцать два шага пути Шута."},
         {"md||Each Major Arcana card is an archetype: a stage every person passes through.|Каждый старший аркан — архетип, этап, через который проходит каждый человек.",
          "carousel|card:card-cro-00-ma,card:card-cro-01-ma,card:card-cro-02-ma,card:card-cro-03-ma|The first four steps.|Первые четыре шага.",
          "picTitle|card:card-cro-21-ma|The World closes the cycle.|Мир завершает цикл.",
          "navigateButton|database:card-cro-10-ma|Study the Wheel of Fortune|Изучить Колесо Фортуны"},
         {"Which card opens the Major Arcana?|Какая карта открывает старшие арканы?|Its number is 0.|Её номер — 0.|The Fool/The World/The Magician|Шут/Мир/Маг",
          "Which card closes the cycle?|Какая карта завершает цикл?|Its number is 21.|Её номер — 21.|The World/The Sun/Judgement|Мир/Солнце/Суд"}},
        {{"The four suits", "Четыре масти"},
         {"Wands, Cups, Swords and Pentacles with their elements.", "Жезлы, Кубки, Мечи и Пентакли и их стихии."},
         {"md||Wands belong to Fire, Cups to Water, Swords to Air and Pentacles to Earth.|Жезлы относятся к Огню, Кубки — к Воде, Мечи — к Воздуху, Пентакли — к Земле.",
          "carouselSpoiler|card:card-cro-01-wa,card:card-cro-01-cu,card:card-cro-01-sw,card:card-cro-01-pe|The four aces.|Четыре туза.",
          "dropdown||Each suit has ten numbered cards and four court cards: Page, Knight, Queen and King.|В каждой масти десять числовых карт и четыре придворные: Паж, Рыцарь, Королева и Король."},
         {"Which element belongs to Cups?|Какая стихия у Кубков?|Think of feelings.|Вспомните о чувствах.|Water/Fire/Earth|Вода/Огонь/Земля",
          "Which suit speaks about money?|Какая масть говорит о деньгах?|Its element is Earth.|Её стихия — Земля.|Pentacles/Swords/Wands|Пентакли/Мечи/Жезлы"}},
        {{"Your first spread", "Ваш первый расклад"},
         {"Lay out and read the fundamental spread.", "Выложите и прочитайте базовый расклад."},
         {"md||The fundamental spread has three positions: past, present and future.|В базовом раскладе три позиции: прошлое, настоящее и будущее.",
          "pichint|card:card-rdw-19-ma|Read the cards from left to right.|Читайте карты слева направо.",
          "navigateButton|physicalSpread:fundamental-spread|Try the spread|Попробовать расклад"},
         {"How many cards does the fundamental spread use?|Сколько карт в базовом раскладе?|Past, present, future.|Прошлое, настоящее, будущее.|3/1/5|3/1/5",
          "Which position comes last?|Какая позиция идёт последней?|Read left to right.|Читайте слева направо.|The future/The past/The present|Будущее/Прошлое/Настоящее"}},
    };

    static String uuid(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    static String lessonUuid(int number) { return uuid("lesson-" + number); }
    static int lessonCount() { return LESSONS.length; }
    static int lessonUpdatedAt(int number) { return T + 100 + number; }

    JsonObject lessonJson(int number, String lang) {
        int l = li(lang);
        String[][] le = LESSONS[number - 1];
        String id = lessonUuid(number);
        JsonObject o = new JsonObject();
        o.addProperty("uuid", id); o.addProperty("number", number);
        o.addProperty("createdAt", T); o.addProperty("updatedAt", lessonUpdatedAt(number));
        JsonObject ch = new JsonObject();
        ch.addProperty("uuid", uuid(id + "-char-" + lang)); ch.addProperty("lang", lang);
        ch.addProperty("title", le[0][l]); ch.addProperty("description", le[1][l]);
        JsonArray chars = new JsonArray(); chars.add(ch); o.add("chars", chars);
        JsonArray els = new JsonArray();
        for (int e = 0; e < le[2].length; e++) {
            String[] f = le[2][e].split("\\|", -1);
            JsonObject el = new JsonObject();
            el.addProperty("uuid", uuid(id + "-el-" + e + "-" + lang)); el.addProperty("lang", lang);
            el.addProperty("typeId", f[0]); el.addProperty("order", e + 1);
            el.addProperty("description", f[2 + l]);
            if (!f[1].isEmpty()) {
                JsonArray imgs = new JsonArray();
                for (String src : f[1].split(",")) {
                    String[] ts = src.split(":", 2);
                    JsonObject img = new JsonObject();
                    img.addProperty("opened", !f[0].equals("carouselSpoiler"));
                    img.addProperty("type", ts[0]); img.addProperty("source", ts[1]);
                    imgs.add(img);
                }
                el.add("image", imgs);
            }
            els.add(el);
        }
        o.add("elements", els);
        JsonArray qs = new JsonArray();
        for (int q = 0; q < le[3].length; q++) {
            String[] f = le[3][q].split("\\|", -1);
            JsonObject qo = new JsonObject();
            qo.addProperty("uuid", uuid(id + "-q-" + q + "-" + lang)); qo.addProperty("lang", lang);
            qo.addProperty("title", (l == 0 ? "Question " : "Вопрос ") + (q + 1));
            qo.addProperty("hint", f[2 + l]); qo.addProperty("question", f[l]);
            JsonArray ans = new JsonArray();
            String[] options = f[4 + l].split("/"); // the first option is the correct one
            for (int a = 0; a < options.length; a++) {
                int o2 = (a + number + q) % options.length; // rotated so the right answer moves around
                JsonObject ao = new JsonObject();
                ao.addProperty("answer", options[o2]); ao.addProperty("correct", o2 == 0);
                ans.add(ao);
            }
            qo.add("answers", ans);
            qs.add(qo);
        }
        o.add("questions", qs);
        return o;
    }

    // ---------------------------------------------------------------- coins and products
    // eventId; price; action en; ru; description en; ru; explanation en; ru
    private static final String[] COIN_EVENTS = {
        "FORTUNE_1;1;Wheel of fortune;Колесо фортуны;Spin the wheel of fortune and get a coin;Крутите колесо фортуны и получайте монету;One coin for every spin;Одна монета за каждое вращение",
        "FORTUNE_5;2;Fifth spin bonus;Бонус за пятое вращение;Every fifth spin of the wheel brings two coins;Каждое пятое вращение колеса приносит две монеты;Counted over all your spins;Считаются все ваши вращения",
    };
    final Map<String, Integer> coinEventPrice = new LinkedHashMap<>();

    JsonArray coinEvents(String lang) {
        int l = li(lang);
        JsonArray a = new JsonArray();
        for (String row : COIN_EVENTS) {
            String[] f = row.split(";");
            JsonObject o = new JsonObject();
            o.addProperty("eventId", f[0]); o.addProperty("price", Integer.parseInt(f[1]));
            o.addProperty("action", f[2 + l]); o.addProperty("actionDescription", f[4 + l]);
            o.addProperty("explanation", f[6 + l]);
            a.add(o);
        }
        return a;
    }

    // id; kind (sub|back|coins|counter|store); coins price; card-payment price (RUB); name en; ru; description en; ru
    private static final String[] PRODUCTS = {
        "default-subscriptions-group;sub;;399.00;All spreads;Все расклады;Every paid spread while the subscription lasts;Все платные расклады на время подписки",
        "man-lover-spread;sub;;149.00;;;;", "women-lover-spread;sub;;149.00;;;;", "pol-spread;sub;;149.00;;;;",
        "purchase-spread;sub;;149.00;;;;", "daily-reading-spread;sub;;149.00;;;;",
        "financial-situation-spread;sub;;149.00;;;;", "colleague-tarot-spread;sub;;149.00;;;;",
        "career-tarot-spread;sub;;149.00;;;;", "loneliness-tarot-spread;sub;;149.00;;;;",
        "love-relationship-spread;sub;;149.00;;;;",
        "education-sub;sub;;299.00;Education;Обучение;Access to every lesson of the course;Доступ ко всем урокам курса",
        "card-back;back;0;;Classic back;Классическая рубашка;The default card back;Рубашка по умолчанию",
        "moon-back;back;50;;Moon back;Лунная рубашка;A night-blue back with a crescent;Ночная синяя рубашка с полумесяцем",
        "sun-back;back;50;;Sun back;Солнечная рубашка;A warm golden back with rays;Тёплая золотая рубашка с лучами",
        "star-back;back;50;;Star back;Звёздная рубашка;A dark back scattered with stars;Тёмная рубашка, усыпанная звёздами",
        "fortune-attempt;coins;1;;Wheel attempt;Попытка колеса фортуны;One more spin of the wheel of fortune;Ещё одно вращение колеса фортуны",
        "fortune;counter;;;Wheel spins;Вращения колеса;How many times you have spun the wheel;Сколько раз вы крутили колесо",
        "cleanse-karma;store;;;Karma cleansing;Очищение кармы;A ritual bought in the store;Ритуал, покупаемый в магазине",
    };
    static final Map<Integer, Integer> ATTEMPT_DISCOUNT = Map.of(1, 1, 5, 30, 10, 50);
    final Map<String, String> productKind = new LinkedHashMap<>();
    final Map<String, Integer> coinsPrice = new HashMap<>();

    JsonArray serverProducts(String lang, boolean showMoneyPrice) {
        int l = li(lang);
        JsonArray a = new JsonArray();
        for (String row : PRODUCTS) {
            String[] f = row.split(";", -1);
            JsonObject o = new JsonObject();
            o.addProperty("id", f[0]);
            if (!f[2].isEmpty()) o.addProperty("coinsPrice", Integer.parseInt(f[2]));
            String name = f[4 + l], desc = f[6 + l];
            if (name.isEmpty()) { // per-spread subscription: named after its spread
                Spread s = spreadById.get(f[0].replace('-', '_'));
                name = s.name[l];
                desc = l == 0 ? "Unlimited " + s.name[0] + " readings while subscribed" : "Расклад «" + s.name[1] + "» без ограничений на время подписки";
            }
            o.addProperty("name", name); o.addProperty("description", desc);
            if (f[0].equals("fortune-attempt")) {
                JsonArray disc = new JsonArray();
                new TreeMap<>(ATTEMPT_DISCOUNT).forEach((count, price) -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("count", count); d.addProperty("price", price);
                    disc.add(d);
                });
                o.add("coinsDiscount", disc);
            }
            if (showMoneyPrice && !f[3].isEmpty()) {
                JsonObject p = new JsonObject();
                p.addProperty("price", f[3]); p.addProperty("currency", "RUB");
                o.add("yKassaPrice", p);
            }
            a.add(o);
        }
        return a;
    }

    Seed() {
        buildCards();
        buildSpreads();
        for (String row : COIN_EVENTS) { String[] f = row.split(";"); coinEventPrice.put(f[0], Integer.parseInt(f[1])); }
        for (String row : PRODUCTS) {
            String[] f = row.split(";", -1);
            productKind.put(f[0], f[1]);
            if (!f[2].isEmpty()) coinsPrice.put(f[0], Integer.parseInt(f[2]));
        }
    }
}
