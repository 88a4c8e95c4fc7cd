/*
 * Stores floats addressed by an object key, a string tag and an index, in a two-level map whose
 * leaves are float arrays that grow on demand; a miss at any level reads as NaN.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class KeyedFloatStore {

    /**
     * Outer keys are matched by the key object's equals and hashCode; slots below the highest
     * written index stay 0.0f.
     */
    HashMap<Object, HashMap<String,float[]>> values = new HashMap<>();

    public KeyedFloatStore(){

    }

    public float getValue(Object object , String tag , int index){
        if(!values.containsKey(object)){
            return Float.NaN;
        }

        HashMap<String,float[]> row =  values.get(object);

        if(row == null || !row.containsKey(tag)){
            return Float.NaN;
        }
        float array[] = row.get(tag);

        if(array == null){
            return Float.NaN;
        }

        // Example: after setValue(k, "x", 3, 1.5f) the array is [0, 0, 0, 1.5], so index 1 reads
        // 0.0 and index 4 reads NaN.
        if(array.length > index){
            return array[index];
        }

        return Float.NaN;
    }

    public void setValue(Object object,String tag , int index , float value){
        if(!values.containsKey(object)){
            HashMap<String,float[]> row = new HashMap<>();
            float array[] = new float[index+1];
            array[index] = value;
            row.put(tag,array);
            values.put(object,row);
            return;
        }

        HashMap<String, float[]> row = values.get(object);
        if(row == null){
            row = new HashMap<>();
        }

        if(!row.containsKey(tag)){
            float array[] = new float[index+1];
            array[index] = value;
            row.put(tag,array);
            values.put(object,row);
            return;
        }

        float array[] =row.get(tag);

        if(array == null){
            array = new float[0];
        }

        if(array.length <= index){
            // copyOf keeps earlier values and pads the new tail with zeros; the grown array
            // replaces the old one in the row.
            array = Arrays.copyOf(array, index+1);
        }
        array[index] = value;

        row.put(tag,array);
    }

}
