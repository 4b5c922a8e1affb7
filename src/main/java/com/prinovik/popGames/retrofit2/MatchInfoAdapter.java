/*
 * Gson adapter that writes a MatchInfo as a flat JSON object of five fields and reads those fields
 * back by name.
 */
package com.prinovik.popGames.retrofit2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.prinovik.popGames.model.MatchInfo;

import java.io.IOException;

public class MatchInfoAdapter extends TypeAdapter<MatchInfo> {


    @Override
    public void write(JsonWriter out, MatchInfo value) throws IOException {
        // These names must match the case labels in read for a round trip.
        out.beginObject();
        out.name("ladder").value(value.getLadder());
        out.name("ordinary").value(value.getOrdinary());
        out.name("pass").value(value.getPass());
        out.name("share").value(value.getShare());
        out.name("promotion").value(value.getPromotion());
        out.endObject();
    }

    @Override
    public MatchInfo read(JsonReader in) throws IOException {
        MatchInfo matchInfo = new MatchInfo();
        try {
            in.beginObject();
            while (in.hasNext()) {
                // Keys may come in any order; unknown keys are skipped and absent ones keep the
                // MatchInfo defaults.
                switch (in.nextName()) {
                    case "ladder":
                        matchInfo.setLadder(in.nextInt());
                        break;
                    case "ordinary":
                        matchInfo.setOrdinary(in.nextInt());
                        break;
                    case "pass":
                        matchInfo.setPass(in.nextInt());
                        break;
                    case "share":
                        matchInfo.setShare(in.nextInt());
                        break;
                    case "promotion":
                        matchInfo.setPromotion(in.nextInt());
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        } catch (Exception e) {
            e.printStackTrace();
            in.skipValue();
        }
        return matchInfo;
    }
}
