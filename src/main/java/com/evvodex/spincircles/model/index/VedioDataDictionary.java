/*
 * Holds five lookup lists under one data object, each a list of PName and PValue pairs. The
 * element classes share that shape but are distinct types, even where their names match those in
 * FabricProductDictionary.
 */
package com.evvodex.spincircles.model.index;

import com.evvodex.spincircles.model.BaseModel;

import java.util.List;

public class VedioDataDictionary extends BaseModel {
    public data data;
    public class data{
        public List<productName> productName;
        public class productName{
            public String PName;
            public String PValue;
        }
        public List<zhugongyi> zhugongyi;
        public class zhugongyi{
            public String PName;
            public String PValue;
        }
        public List<chuli> chuli;

        public class chuli{
            public String PName;
            public String PValue;
        }
        /**
         * The element class is named type, so the field reads List<type> type; this compiles
         * because field and class names live in separate namespaces.
         */
        public List<type> type;

        public class type{
            public String PName;
            public String PValue;
        }
        public List<classification> classification;

        public class classification{
            public String PName;
            public String PValue;
        }
    }
}
